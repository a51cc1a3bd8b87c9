package com.elbeza.cardmakerforyugioh.onlinegallery.post

import android.animation.ValueAnimator
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Rebuilds a post's like list from each snapshot, where child keys are uids, and updates the heart
 * and the count.
 */
class LikeCountListener(
    private val likeUidList: MutableList<String>,
    private val postItem: PostItem?,
    private val myUid: String,
    private val postItemHolder: PostViewHolder
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // The list is cleared first, so repeated snapshots never duplicate uids.
        likeUidList.clear()
        // The count comes from the snapshot, so it is shown even when postItem is null and the
        // list stays empty.
        val currentLikes = snapshot.childrenCount
        for(i in snapshot.children) {
            val value = i.key.toString()
            if (postItem != null) {
                likeUidList.add(value)
            }
        }

        if(likeUidList.contains(myUid)){
            // Replays the fill animation on every snapshot while myUid is among the likes.
            ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                duration = 800
                addUpdateListener {
                    updateHeartProgressFromStart(postItemHolder,it)
                }
                start()
            }
        }
        else{
            // A single-value animator jumps straight to progress 0, the empty heart.
            ValueAnimator.ofFloat(0.0f).apply {
                addUpdateListener {
                    updateHeartProgressFromEnd(postItemHolder,it)
                }
                start()
            }
        }

        postItemHolder.tvLikeCount.text = currentLikes.toString()
    }

    private fun updateHeartProgressFromStart(postItemHolder: PostViewHolder, it: ValueAnimator) {

        var animatedValue = it.animatedValue as Float
        postItemHolder.heartLottie.progress = animatedValue

    }

    private fun updateHeartProgressFromEnd(postItemHolder: PostViewHolder, it: ValueAnimator) {

        var animatedValue = it.animatedValue as Float
        postItemHolder.heartLottie.progress = animatedValue

    }

    override fun onCancelled(error: DatabaseError) {}

}

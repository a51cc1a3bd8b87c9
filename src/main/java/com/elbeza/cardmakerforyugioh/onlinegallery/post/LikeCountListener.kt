/*
 * Mirrors a post's likes from a database node whose child keys are the UIDs that liked it, onto
 * one row. Each data change rebuilds the shared likeUidList and checks and selects the like button
 * when myUid is present. It then starts a heart animation through
 * ViewHolderAnimatorUpdateListener, with mode 1 when liked and mode 2 when not, and shows the
 * child count as the like count.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post

import android.animation.ValueAnimator
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.elbeza.cardmakerforyugioh.onlinegallery.post.PostAdapter.PostViewHolder

class LikeCountListener(
    private val likeUidList: MutableList<String>,
    private val postItem: PostItem?,
    private val myUid: String,
    private val postItemHolder: PostViewHolder
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // Cleared first so the list reflects only the current snapshot instead of piling up keys
        // from every update.
        likeUidList.clear()
        // The shown count comes from the snapshot itself, so it stays right even when postItem is
        // null and no keys are collected.
        val currentLikes = snapshot.childrenCount
        for(i in snapshot.children) {
            val value = i.key.toString()
            if (postItem != null) {
                likeUidList.add(value)
            }
        }

        // The row's like button shows the same state as the heart.
        postItemHolder.likeButton.isChecked = likeUidList.contains(myUid)
        postItemHolder.likeButton.isSelected = likeUidList.contains(myUid)
        if(likeUidList.contains(myUid)){
            // Liked: the heart is driven from 0.0 to 1.0 over 800 ms.
            ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                duration = 800
                addUpdateListener(ViewHolderAnimatorUpdateListener(postItemHolder, 1))
                start()
            }
        }
        else{
            ValueAnimator.ofFloat(0.0f).apply {
                addUpdateListener(ViewHolderAnimatorUpdateListener(postItemHolder, 2))
                start()
            }
        }

        postItemHolder.tvLikeCount.text = currentLikes.toString()
    }

    override fun onCancelled(error: DatabaseError) {}

    /**
     * Frame callbacks that copy the animator's current value into the heart's progress; the Float
     * cast expects an animator built with ofFloat.
     */
    companion object {
        @JvmStatic
        fun updateHeartProgressFromStart(postItemHolder: PostViewHolder, it: ValueAnimator) {

            var animatedValue = it.animatedValue as Float
            postItemHolder.heartLottie.progress = animatedValue

        }

        @JvmStatic
        fun updateHeartProgressFromEnd(postItemHolder: PostViewHolder, it: ValueAnimator) {

            var animatedValue = it.animatedValue as Float
            postItemHolder.heartLottie.progress = animatedValue

        }
    }
}

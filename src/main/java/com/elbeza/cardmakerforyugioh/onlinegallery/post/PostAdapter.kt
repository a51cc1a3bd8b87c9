/*
 * Shows a feed in a RecyclerView where position 0 and every sixth position after it hold a banner
 * AdView from items, and all other positions hold a PostItem. A post row is either masked, when it
 * has too many reports and no pass, or filled from Firebase: post and profile pictures from
 * Storage, the poster's name read once, and a live listener on the post's likes. That listener and
 * its query are stored on the holder so the next bind can detach them. Click listeners call the
 * companion functions, which either open the AlertDialogListener with "menu" or "detail" or run a
 * like-count transaction. The public methods download, remove and report posts, using
 * UserSession.uid as the current user.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.MutableData
import com.google.firebase.database.Query
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.elbeza.cardmakerforyugioh.R
import com.elbeza.cardmakerforyugioh.SuccessListenerAdapter
import data.DatabaseRefs.Companion.likeByPostRef
import data.DatabaseRefs.Companion.postByLangRef
import data.DatabaseRefs.Companion.postRef
import data.DatabaseRefs.Companion.reportByPostRef
import data.DatabaseRefs.Companion.reportByUserRef
import data.DatabaseRefs.Companion.storageReference
import data.DatabaseRefs.Companion.usersRef
import data.UserSession
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * items must hold an AdView at every ad position and a PostItem at every other position, or the
 * casts in onBindViewHolder throw ClassCastException; removeItem changes only the database and
 * storage, never this list.
 */
class PostAdapter(val context: Context, val items: MutableList<Any>, var listener: AlertDialogListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    // 게시글 신고 제한 설정
    val REPORT_LIMIT = 3

    /**
     * These two ints are the only view types; onCreateViewHolder and onBindViewHolder both compare
     * against them.
     */
    private var MENU_ITEM_VIEW_TYPE = 0
    private val BANNER_AD_VIEW_TYPE = 1

    /**
     * Positions 0, 6 and 12 give the ad type, and positions 1 to 5 and 7 to 11 give posts, so the
     * ad rows are counted inside items.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position % 6 == 0) {
            BANNER_AD_VIEW_TYPE // 6번째 위치마다 광고
        } else {
            MENU_ITEM_VIEW_TYPE
        }
    }

    /**
     * An ad row gets only an empty banner container, and its AdView is attached later in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == MENU_ITEM_VIEW_TYPE) {
            PostViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_post_list, parent, false))
        } else {
            EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.banner_ad_container, parent, false))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This recomputes the type from the position, which gives the same value the holder was
        // created for, because both use getItemViewType.
        val curViewType = getItemViewType(position)
        val uid = UserSession.uid

        if(curViewType == MENU_ITEM_VIEW_TYPE) {
            val viewHolder: PostViewHolder = holder as PostViewHolder
            val contents = items[position] as PostItem
            // Detaching first matters because a recycled holder would otherwise keep a live likes
            // listener for the post it showed before, alongside the new one.
            viewHolder.likeQuery?.let { q -> viewHolder.likeListener?.let { q.removeEventListener(it) } }
            viewHolder.likeQuery = null
            viewHolder.likeListener = null
            // 신고 횟수가 기준치 이상인 경우
            if (contents.reportCount >= REPORT_LIMIT && contents.reportPass == false) {
                // A masked row shows a fixed label instead of the poster's name, and no pictures
                // or name are requested from Firebase.
                viewHolder.tvUserName.text = "Reported Posting"
                viewHolder.imageViewReport.visibility = View.VISIBLE
                viewHolder.tvReportMessage.visibility = View.VISIBLE
                // The owner still sees the star on their own reported post.
                if(contents.uid == uid) {
                    viewHolder.ivStar.visibility = View.VISIBLE
                } else {
                    viewHolder.ivStar.visibility = View.GONE
                }
                //클릭 이벤트 막기
                viewHolder.itemView.setOnClickListener { }
                // The empty lambdas replace the click listeners left from a previous binding, so
                // taps on a masked row do nothing.
                viewHolder.likeButton.setOnClickListener { }
                viewHolder.ivMenu.setOnClickListener { }
                // The zero is a shown value only; the stored likeCount is not read for masked
                // rows.
                viewHolder.tvLikeCount.text = "0"
                viewHolder.imageViewProfile.setImageResource(R.drawable.ic_baseline_account_circle_24)

                // An animator over the single value 0 reports only 0, so each update sets the
                // heart animation's progress to 0.
                val valueAnimator = ValueAnimator.ofFloat(0.0f)
                valueAnimator.addUpdateListener(ViewHolderAnimatorUpdateListener(viewHolder, 0))
                valueAnimator.start()
            } else {
                // INVISIBLE rather than GONE keeps the space these views take up, so the row
                // layout does not shift.
                viewHolder.imageViewReport.visibility = View.INVISIBLE
                viewHolder.tvReportMessage.visibility = View.INVISIBLE
                viewHolder.itemView.setOnClickListener(ItemActionClickListener(this, contents, 1))
                // 게시글 이미지 설정
                viewHolder.imageView.setImageDrawable(null)
                //스토리지에서 다운로드한 이미지 있을 경우 image view에 표시
                val storage = Firebase.storage
                // Post images are stored at post_image/<poster uid>/<post key>.png, the same path
                // downloadImageToLocal reads.
                val pathReference = storage.reference.child("post_image/"+contents.uid)
                val photoReference = pathReference.child(contents.key+".png")
                // If the URL lookup fails, the picture stays cleared, because onPostImageLoaded
                // acts only on success.
                photoReference.downloadUrl.addOnCompleteListener(TaskCompleteListener(this, viewHolder))
                // 프로필 이미지 설정
                val profileReference = storage.reference.child("user_profile/"+contents.uid).child(contents.uid+".png")
                // If the poster has no profile picture, the lookup fails and onProfileImageLoaded
                // hides the profile view.
                profileReference.downloadUrl.addOnCompleteListener(TaskCompleteListener(viewHolder, this))
                viewHolder.tvLikeCount.text = contents.likeCount.toString()
                // This is a one-time read. If the name node is missing, the snapshot value is
                // null, and Kotlin's toString gives "null", so the row shows "UserName:null".
                usersRef.child(contents.uid).child("name").addListenerForSingleValueEvent(object: ValueEventListener{
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        val name = dataSnapshot.value.toString()
                        viewHolder.tvUserName.text = "UserName:$name"
                    }
                    // When the read is cancelled, tvUserName keeps whatever text it had, which may
                    // be left from an earlier binding.
                    override fun onCancelled(databaseError: DatabaseError) { }
                })
                if(contents.uid == uid) {
                    viewHolder.ivStar.visibility = View.VISIBLE
                } else {
                    viewHolder.ivStar.visibility = View.GONE
                }
                // 좋아요 클릭 처리
                val likeUidList = arrayListOf<String>()

                // The likeByPost child for this key holds the likes of this one post.
                val query = likeByPostRef.child(contents.key)
                // addValueEventListener returns the listener it was given, so this call stores the
                // exact object that the next bind removes.
                viewHolder.likeListener = query.addValueEventListener(LikeCountListener(likeUidList, contents, uid, viewHolder))
                viewHolder.likeQuery = query

                // PostClickListener gets the same likeUidList instance that LikeCountListener
                // fills, so a click decides using the latest likes from the listener.
                viewHolder.likeButton.setOnClickListener(PostClickListener(contents, contents.key, likeUidList))

                // Mode 0 routes to onMenuClick, while the row click above uses mode 1 and routes
                // to onDetailClick.
                viewHolder.ivMenu.setOnClickListener(ItemActionClickListener(this, contents, 0))
            }
        } else { // 광고 표시
            val viewHolder: EmptyViewHolder = holder as EmptyViewHolder
            val adView = items[position] as AdView
            val adCardView = viewHolder.itemView as ViewGroup
            // A recycled ad holder may still contain the AdView from another position, so it is
            // emptied first.
            if (adCardView.getChildCount() > 0) {
                adCardView.removeAllViews()
            }
            // A View can have only one parent, and addView throws IllegalStateException if the
            // AdView is still attached to a container that showed it earlier.
            if (adView.getParent() != null) {
                (adView.getParent() as ViewGroup).removeView(adView)
            }
            // Add the banner ad to the ad view.
            adCardView.addView(adView)
        }
    }

    override fun getItemCount(): Int = items.size as Int

    /**
     * The file name is JPEG_ plus the time as yyyyMMdd_HHmmss and an underscore. createTempFile
     * adds random digits, so two saves in the same second still get different files. If the file
     * cannot be created, the method returns with no message. A failed download also shows nothing,
     * because only a success listener is attached.
     */
    fun downloadImageToLocal(selectedPostKey:String, selectedUid:String) {
        // 파일 이름 변수 설정 (여기선 생성일시로 설정)
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The image is saved to the shared public Pictures folder, not to app-private storage.
        val storageDir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val localFile = try {
            File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
        } catch (e: IOException) {
            return
        }
        // 사진은 post 게시자의 UID 경로에 저장되어 있기 때문에 그 경로로 가져옴
        val httpsReference = storageReference.child("post_image/${selectedUid}").child("$selectedPostKey.png")
        httpsReference.getFile(localFile).addOnSuccessListener {
            Toast.makeText(context, "Post image saved to local.", Toast.LENGTH_SHORT).show()
        }
    }

    // method - remove item
    fun removeItem(selectedPostKey: String, selectedPostLang: String) {
        // The five deletions run independently and none waits for another, so if one fails the
        // others may still succeed.
        postRef.child(selectedPostKey).removeValue()
        postByLangRef.child(selectedPostLang).child(selectedPostKey).removeValue()
        val uid = UserSession.uid
        // The image path uses the signed-in user's uid, not the poster's uid, so it matches only
        // posts that user made. On success SuccessListenerAdapter uses kind 4; a failure goes to
        // ignoreRemoveFailure, which does nothing.
        storageReference.child("post_image/$uid").child("$selectedPostKey.png").delete().addOnSuccessListener(
            SuccessListenerAdapter(4, NoOpVoidCallback.INSTANCE)
        ).addOnFailureListener(ErrorDispatchListener(1))
        likeByPostRef.child(selectedPostKey).removeValue()
        reportByPostRef.child(selectedPostKey).removeValue()
    }

    /**
     * The count is raised inside a transaction on the post's reportCount, so reports sent at the
     * same moment are not lost; this method does not check whether the user has already reported
     * the post.
     */
    fun reportItem(selectedPostKey: String, selectedPostLang: String, reportContent: String) {
        val uid = UserSession.uid
        // Counts the report on the post and records it under the post and under the reporter.
        postRef.child(selectedPostKey).child("reportCount").runTransaction(ReportCountTransaction(selectedPostKey, uid, reportContent, selectedPostLang))
    }

    /**
     * idList lists who has reported selectedUid; if the current user is already in it, the call
     * does nothing.
     */
    fun reportNameItem(selectedUid: String,idList: ArrayList<String>, reportContent: String) {
        val uid = UserSession.uid
        if (idList.contains(uid) == false) {
            usersRef.child("$selectedUid/reportCount").runTransaction(ReportNameTransaction(selectedUid, uid, reportContent, this))
        }
    }

    /**
     * The !! on each findViewById throws a NullPointerException when the holder is created if
     * item_post_list lacks that id.
     */
    inner class PostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageViewReport = itemView.findViewById<ImageView>(R.id.imageView_report)!!
        val imageViewProfile = itemView.findViewById<ImageView>(R.id.imageView_profile)!!
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)!!
        val tvUserName = itemView.findViewById<TextView>(R.id.tv_userName)!!
        val tvLikeCount = itemView.findViewById<TextView>(R.id.tv_likeCount)!!
        val tvReportMessage = itemView.findViewById<TextView>(R.id.tv_report_message)!!

        val likeButton = itemView.findViewById<CompoundButton>(R.id.likeButton)!!
        val ivMenu = itemView.findViewById<ImageView>(R.id.iv_menu)!!
        val ivStar = itemView.findViewById<ImageView>(R.id.iv_star)!!
        val heartLottie = itemView.findViewById<LottieAnimationView>(R.id.heart_lottie)!!
        /**
         * likeQuery and likeListener are set together at the end of a post bind and cleared
         * together at the start of the next one.
         */
        var likeQuery: Query? = null
        var likeListener: ValueEventListener? = null
    }

    companion object {
        // SuccessListenerAdapter kind 3: a saved post image (the download above toasts by itself).
        @JvmStatic
        fun invokeDownloadCallback(callback: DownloadErrorHandler, result: Any?) {
            callback.invoke(result)
        }

        // SuccessListenerAdapter kind 4: the post image was deleted.
        @JvmStatic
        fun invokeRemoveCallback(function: (Any?) -> Any?, result: Any?) {
            function.invoke(result)
        }

        // ErrorDispatchListener kind 1: deleting the post image failed.
        @JvmStatic
        fun ignoreRemoveFailure(e: Exception) { }

        // TaskCompleteListener mode 0: the post image's download URL arrived.
        @JvmStatic
        fun onPostImageLoaded(viewHolder: PostViewHolder, adapter: PostAdapter, task: Task<Uri>) {
            // On failure the post picture stays empty, because onBindViewHolder cleared it before
            // the lookup.
            if (task.isSuccessful) {
                Glide.with(adapter.context).load(task.result).into(viewHolder.imageView)
            }
        }

        // TaskCompleteListener mode 1: the poster's profile picture URL arrived.
        @JvmStatic
        fun onProfileImageLoaded(viewHolder: PostViewHolder, adapter: PostAdapter, task: Task<Uri>) {
            if (task.isSuccessful) {
                // The view is made visible again because an earlier failed lookup on this recycled
                // holder may have hidden it.
                viewHolder.imageViewProfile.visibility = View.VISIBLE
                Glide.with(adapter.context).load(task.result).into(viewHolder.imageViewProfile)
            } else {
                viewHolder.imageViewProfile.visibility = View.INVISIBLE // 프로필 이미지 없을 경우
            }
        }

        // ViewHolderAnimatorUpdateListener mode 0: the reported row's heart reset.
        @JvmStatic
        fun updateHeartAnimation(viewHolder: PostViewHolder, animation: ValueAnimator) {
            // The cast is valid because the animator was built with ofFloat.
            viewHolder.heartLottie.progress = animation.animatedValue as Float
        }

        // ItemActionClickListener mode 0: the row's menu button.
        @JvmStatic
        fun onMenuClick(adapter: PostAdapter, contents: PostItem, view: View?) {
            // "menu" tells the listener to show the post's menu actions rather than the card
            // detail.
            adapter.listener.alertDialog(contents.key, contents.uid, "menu", contents.cardName, contents.cardDescription, contents.lang )
        }

        // ItemActionClickListener (any other mode): the row itself opens the card detail.
        @JvmStatic
        fun onDetailClick(adapter: PostAdapter, contents: PostItem, view: View?) {
            adapter.listener.alertDialog(contents.key, contents.uid, "detail", contents.cardName, contents.cardDescription, contents.lang)
        }

        // PostClickListener: the like button.
        @JvmStatic
        fun onLikeClick(contents: PostItem, key: String, likeUidList: ArrayList<String>, view: View?) {
            val uid = UserSession.uid
            // Liking your own post is ignored, and the count changes only through a transaction on
            // likeCount.
            if(contents.uid != uid) {
                // The toggle is decided from likeUidList, which the likeByPost listener keeps in
                // step with the stored likes.
                postRef.child(key).child("likeCount").runTransaction(LikeTransactionHandler(likeUidList, uid, contents))
            }
        }
    }

    /**
     * EmptyViewHolder holds no fields; the ad container is used only through itemView.
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}

/*
 * Shows one saved card's thumbnail in a dimmed popup with delete, load, upload and close buttons.
 * Delete and load both open one shared PostActionDialog, whose clicks go to a
 * CardActionClickListener holding this dialog and an ImageUploadDialog. Upload first reads the
 * signed-in user's entry once and hands the answer to a PostingCheckListener along with this
 * dialog. The caller must set the card profile and show the dialog before calling setData, because
 * setData needs both the views built in onCreate and the profile. The remaining setters and
 * getters only store and return values for whoever holds the dialog.
 */
package com.elbeza.cardmakerforyugioh

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import app.ui.binding.PopupMenuBinding
import data.DatabaseRefs
import data.UserSession
import com.elbeza.cardmakerforyugioh.onlinegallery.post.ImageUploadDialog
import com.elbeza.cardmakerforyugioh.CardProfile
import com.elbeza.cardmakerforyugioh.PostActionDialog
import com.elbeza.cardmakerforyugioh.PostingCheckListener
import com.elbeza.cardmakerforyugioh.CardActionClickListener

class CardPopupDialog(context: Context) : Dialog(context) {

    @JvmField
    var onClickedListener: CardActionListener? = null
    private var whatAction: String = ""
    private lateinit var nowCardProfile:CardProfile
    private lateinit var binding: PopupMenuBinding
    private var countMax: Int = 0
    private var postingCount: Int = 0
    private var uriForDel: String? = null
    private var uriThumbForDel: String? = null
    private var cardNamePopup: String = ""
    private var selectedLanguage:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PopupMenuBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Both helper dialogs are created once per onCreate and shared by every button wired
        // below, so the delete, load and upload paths all reach the same PostActionDialog
        // instance.
        val imageUploadAlert = ImageUploadDialog(context)
        val postActionDialog = PostActionDialog(context)
        postActionDialog.setOnClickedListener(CardActionClickListener(this, imageUploadAlert))

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A dim of 0.8 darkens most of the screen behind the transparent popup.
            setDimAmount(0.8f)
        }
        binding.btnPopupDel.setOnClickListener(ClickDispatcher(postActionDialog, 5))
        binding.btnPopupLoad.setOnClickListener(ClickDispatcher(postActionDialog, 6))
        binding.btnCardUpload.setOnClickListener {
            // One-time read of the current user's entry, with no lasting listener;
            // PostingCheckListener decides what follows, using this dialog and the shared
            // PostActionDialog.
            DatabaseRefs.usersRef.child(UserSession.uid)
                .addListenerForSingleValueEvent(PostingCheckListener(this, postActionDialog))
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }

    }



    /**
     * Returns the bitmap behind the shown thumbnail. It throws if the image view holds no
     * drawable, for example before setData has loaded an image, or holds a drawable that is not a
     * BitmapDrawable.
     */
    fun viewToBitmap(): Bitmap {
        binding.imageView2.isDrawingCacheEnabled = true
        binding.imageView2.buildDrawingCache()
        val drawable: Drawable? = binding.imageView2.drawable
        return (drawable as BitmapDrawable).bitmap!!
    }


    fun setNowCardProfile(cardProfile: CardProfile){
        nowCardProfile = cardProfile
    }



    fun setPostingCount(int: Int){
        postingCount = int
    }







    fun setOnClickedListener(listener: CardActionListener) {
        onClickedListener = listener
    }

    /**
     * Needs onCreate to have run so that binding exists, and needs setNowCardProfile to have been
     * called first; otherwise the lateinit access throws. A null thumbnail URI passes null to
     * setImageURI, which leaves the image empty.
     */
    fun setData() {
        binding.imageView2.setImageURI(nowCardProfile.imageThumbnailUri?.toUri())
        // Upload is hidden only when the uid is the literal text "null"; an empty or any other
        // value still shows the button.
        if(UserSession.uid == "null") {
            binding.btnCardUpload.visibility = View.GONE
        } else {
            binding.btnCardUpload.visibility = View.VISIBLE
        }

    }





    fun setWhatAction(string: String){
        whatAction = string
    }



    fun setCountMax(int: Int){
        countMax = int
    }

    fun getNowCardProfile(): CardProfile {
        return nowCardProfile
    }

    fun setCardNamePopup(string: String){
        cardNamePopup = string
    }

    fun setSelectedLanguage(string: String){
        selectedLanguage = string
    }






    fun getPostingCount(): Int {
        return postingCount
    }

    fun getWhatAction(): String {
        return whatAction
    }

    fun getUriForDel(): String? {
        return uriForDel
    }

    fun getUriThumbForDel(): String? {
        return uriThumbForDel
    }

    fun getCountMax(): Int {
        return countMax
    }

    fun getCardNamePopup(): String {
        return cardNamePopup
    }

    fun getSelectedLanguage(): String {
        return selectedLanguage
    }

    companion object {
        // ClickDispatcher 5 and 6: the delete and load buttons ask for confirmation in the dialog.
        @JvmStatic
        fun onDeleteClicked(postActionDialog: PostActionDialog, view: View?) {
            // clickedButton is set before show, and setData is called after it, so setData sees
            // the chosen action and runs once the dialog has gone through onCreate on its first
            // show.
            postActionDialog.clickedButton = "delete"
            postActionDialog.show()
            postActionDialog.setData()
        }

        @JvmStatic
        fun onLoadClicked(postActionDialog: PostActionDialog, view: View?) {
            postActionDialog.clickedButton = "load"
            postActionDialog.show()
            postActionDialog.setData()
        }
    }
}

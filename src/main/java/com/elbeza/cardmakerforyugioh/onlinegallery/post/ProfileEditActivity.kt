/*
 * Runs the profile screen for the signed-in user. It watches the server on/off setting and the
 * user's profile record, shows and replaces the profile picture in Firebase Storage, and deletes
 * the account. Clicks and task results pass through small listener classes that carry a kind or
 * mode number and call back into the companion functions. Deleting takes this path:
 * reauthenticateUserAndDeleteAccount opens Google sign-in, then onActivityResult,
 * reauthenticateWithGoogle, onEditTaskComplete, deleteAccount and handleDeleteAccountResult.
 * isDeleting blocks Back during that chain, and each failure step clears it.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import com.elbeza.cardmakerforyugioh.ClickDispatcher
import com.elbeza.cardmakerforyugioh.MainActivity
import com.elbeza.cardmakerforyugioh.PostActionDialog
import com.elbeza.cardmakerforyugioh.R
import com.elbeza.cardmakerforyugioh.SuccessListenerAdapter
import com.makeramen.roundedimageview.RoundedDrawable
import com.makeramen.roundedimageview.RoundedImageView
import app.ui.binding.ProfileEditBinding
import data.DatabaseRefs
import data.UserSession
import java.io.ByteArrayOutputStream
import androidx.appcompat.app.AppCompatActivity

class ProfileEditActivity : AppCompatActivity() {
    /**
     * onBackPressed reads this flag, and every failure branch of the reauthentication and delete
     * chain sets it back to false.
     */
    var isDeleting: Boolean by DeletingFlagDelegate(false, this)
    var isServerOn: Boolean by ServerOnFlagDelegate(true, this)
    lateinit var binding: ProfileEditBinding
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Both listener instances are stored so onDestroy can detach the exact objects that onCreate
     * registered.
     */
    private var serverStatusListener: ServerStatusListener? = null
    private var userProfileListener: UserProfileListener? = null
    /**
     * Records which user node the profile listener was attached to, so onDestroy detaches from
     * that same node.
     */
    private var profileUid: String? = null
    /**
     * Both click handlers check this: until it is true, the name button shows a "still loading"
     * toast and the photo click is refused.
     */
    var loadComplete = false
    /**
     * The photo click needs this as well as loadComplete.
     */
    var isValidName = false
    var possibleChangePhoto = false
    var deleteSuccess = false
    val nameList = HashMap<String, String>()
    var myName = ""
    var postingCount = 0
    /**
     * These timestamps are kept as strings, default to "0", and are copied into NameChangeDialog
     * before its time checks run.
     */
    var myNameTimestamp = "0"
    var lastPosting = "0"
    var timePhoto = "0"
    var timePosting = "0"
    var dispositionText = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Asks for an ID token for default_web_client_id so the Google account can later be turned
        // into a Firebase credential. The client built here is the one signed out after a
        // successful delete.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        val statusListener = ServerStatusListener(this)
        serverStatusListener = statusListener
        // addValueEventListener fires again on every change to the node, so it must be removed in
        // onDestroy.
        DatabaseRefs.settingRef.child("isServerOn").addValueEventListener(statusListener)
        val u = UserSession.uid
        profileUid = u
        val profileListener = UserProfileListener(this)
        userProfileListener = profileListener
        DatabaseRefs.usersRef.child(u).addValueEventListener(profileListener)
        // Loads the stored picture right away, separately from the profile record listener.
        getProfileImageData()
        val nameChangeDialog = NameChangeDialog(this)
        nameChangeDialog.setOnClickedListener(ProfileFieldClickListener(this))
        val postActionDialog = PostActionDialog(this)
        postActionDialog.setOnClickedListener(DeleteAccountDialogListener(this))
        // The default text shows until the one-shot disposition read completes.
        dispositionText = getString(R.string.empty_disposition)
        DatabaseRefs.dispositionRef
            .child(UserSession.uid)
            .addListenerForSingleValueEvent(DispositionListener(this))
        // One listener class serves both views: mode 0 leads to onSaveNameClick and mode 1 to
        // onPickPhotoClick.
        binding.btnEditName.setOnClickListener(ProfileEditClickListener(this, nameChangeDialog, 0))
        binding.ivProfileImage.setOnClickListener(ProfileEditClickListener(this, nameChangeDialog, 1))
        binding.btnDeleteAccount.setOnClickListener(ClickDispatcher(postActionDialog, 12))
        // 로딩 중에는 뒤쪽 뷰로 클릭이 전달되지 않도록 소비
        binding.layoutLoading.setOnClickListener { }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked photo is handled only on RESULT_OK. The RC_SIGN_IN check sits outside this
        // test, so a cancelled sign-in still reaches getSignedInAccountFromIntent, and its
        // ApiException clears isDeleting.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                try {
                    val imageUri = data?.data
                    // saveProfileImage reads the bitmap back from the view's drawable, so the
                    // image must be set first. Any exception, including a failed drawable cast,
                    // shows a toast and reloads the stored picture to restore the view.
                    binding.ivProfileImage.setImageURI(imageUri)
                    saveProfileImage()
                } catch (e: Exception) {
                    Toast.makeText(this, getString(R.string.get_image_failed), Toast.LENGTH_SHORT)
                        .show()
                    getProfileImageData()
                }
            }
        }
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                reauthenticateWithGoogle(account)
            } catch (e: ApiException) {
                isDeleting = false
            }
        }
    }
    private fun getProfileImageData() {
        val u = UserSession.uid
        val storageRef =
            Firebase.storage.reference.child("user_profile/$u").child("$u.png")
        val ivProfileImage = binding.ivProfileImage
        storageRef.downloadUrl.addOnCompleteListener(ImageLoadCompleteListener(this, ivProfileImage, 2))
    }
    /**
     * Returns without opening sign-in when no Firebase user is signed in. Otherwise a fresh client
     * opens the Google picker, and the result returns through onActivityResult with RC_SIGN_IN.
     */
    fun reauthenticateUserAndDeleteAccount() {
        val auth = FirebaseAuth.getInstance()
        val user = auth.currentUser ?: return  // 로그인된 사용자가 없으면 종료

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        val signInIntent = googleSignInClient.signInIntent
        @Suppress("DEPRECATION")
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }
    private fun reauthenticateWithGoogle(account: GoogleSignInAccount) {
        val auth = FirebaseAuth.getInstance()
        val user = auth.currentUser

        // The credential is built from the Google ID token only; the access token is null.
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)

        // When the reauthentication completes, ActivityTaskListener kind 1 routes the task to
        // onEditTaskComplete.
        user?.reauthenticate(credential)
            ?.addOnCompleteListener(ActivityTaskListener(this, 1))
    }
    private fun saveProfileImage() {
        val u = UserSession.uid
        val storage: FirebaseStorage = Firebase.storage
        val storageRef = storage.reference.child("user_profile/$u").child("$u.png")
        val ivProfileImage = binding.ivProfileImage
        ivProfileImage.isDrawingCacheEnabled = true
        ivProfileImage.buildDrawingCache()
        // This cast assumes the RoundedImageView holds a RoundedDrawable. A failure throws inside
        // onActivityResult's try block.
        val bitmap = (ivProfileImage.drawable as RoundedDrawable).sourceBitmap
        //이미지 용량 줄이기 위해 짧은 변을 150px로 줄임
        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()
        val bitmapResized: Bitmap
        // The short side is scaled to 150 and the ratio is kept. For example, 600x900 becomes
        // 150x225 (150/600*900) and 900x600 becomes 225x150; a 10x10 image scales up to 150x150.
        bitmapResized = if (width <= height) {
            Bitmap.createScaledBitmap(
                bitmap,
                150,
                (150 / width * height).toInt(),
                true
            )
        } else {
            Bitmap.createScaledBitmap(
                bitmap, (150 / height * width).toInt(),
                150, true
            )
        }
        val baos = ByteArrayOutputStream()
        // The image is compressed to JPEG at quality 80 in memory and uploaded as raw bytes.
        bitmapResized.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        val data = baos.toByteArray()
        val uploadTask = storageRef.putBytes(data)
        // A failure shows a toast. On success, SuccessListenerAdapter kind 6 passes the result to
        // ImageSaveListener.
        uploadTask.addOnFailureListener {
            Toast.makeText(this, getString(R.string.delete_account_failed), Toast.LENGTH_SHORT).show()
        }.addOnSuccessListener(SuccessListenerAdapter(6, ImageSaveListener(this, u)))
    }
    override fun onDestroy() {
        // The reference is nulled after removal so the listener is not used again.
        serverStatusListener?.let { DatabaseRefs.settingRef.child("isServerOn").removeEventListener(it) }
        serverStatusListener = null
        val u = profileUid
        val profileListener = userProfileListener
        if (u != null && profileListener != null) {
            DatabaseRefs.usersRef.child(u).removeEventListener(profileListener)
        }
        userProfileListener = null
        super.onDestroy()
    }
    override fun onBackPressed() {
        // Back does nothing while deletion is in progress.
        if(!isDeleting) {
            super.onBackPressed()
        }
    }
    /**
     * Database records are changed while the user is still signed in, and the Auth user is deleted
     * last. The name is overwritten with "Former user" instead of removing the user node. None of
     * these writes is awaited before the Auth delete starts.
     */
    fun deleteAccount() {
        val u = UserSession.uid
        DatabaseRefs.usersRef.child(u).child("name").setValue("Former user")
        DatabaseRefs.userNameForCheckRef.child(u).removeValue()
        DatabaseRefs.reportByUserRef.child(u).removeValue()
        DatabaseRefs.likeByUserRef.child(u).removeValue()
        DatabaseRefs.blockUserRef.child(u).removeValue()
        // The result of the picture delete does not affect the flow. Success goes to IgnoreVoid,
        // and failure goes to ErrorDispatchListener kind 2, whose handleFailure is empty.
        DatabaseRefs.storageReference
            .child("user_profile/" + u).child("$u.png").delete()
            .addOnSuccessListener(SuccessListenerAdapter(5, IgnoreVoid.INSTANCE))
            .addOnFailureListener(ErrorDispatchListener(2))

        // If no user is signed in, nothing runs and no result handler fires.
        FirebaseAuth.getInstance().currentUser?.delete()
            ?.addOnCompleteListener(ActivityTaskListener(this, 0))
    }
    companion object {
        // ClickDispatcher's default case: the delete-account button asks for confirmation.
        @JvmStatic
        fun handleClick(postActionDialog: PostActionDialog, view: View?) {
            // The dialog is tagged with which action it confirms before it is shown and filled.
            postActionDialog.clickedButton = "delete_account"
            postActionDialog.show()
            postActionDialog.setData()
        }

        private const val RC_SIGN_IN = 9001

        // ActivityTaskListener kind 0: the account delete finished.
        @JvmStatic
        fun handleDeleteAccountResult(activity: ProfileEditActivity, task: Task<*>): Unit = with(activity) {
            // On success, signs out of both Firebase and Google and returns to MainActivity.
            // CLEAR_TOP with SINGLE_TOP removes the activities above an existing MainActivity, and
            // this activity then finishes. On failure, isDeleting is cleared so Back works again.
            if (task.isSuccessful) {
                Firebase.auth.signOut()
                googleSignInClient.signOut().addOnCompleteListener(this, SwitchCompleteListener(1))
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            } else {
                Toast.makeText(this, getString(R.string.delete_account_failed), Toast.LENGTH_SHORT).show()
                isDeleting = false
            }
        }

        // ActivityTaskListener kind 1: the Google reauthentication finished.
        @JvmStatic
        fun onEditTaskComplete(activity: ProfileEditActivity, task: Task<*>): Unit = with(activity) {
            // deleteAccount runs only after a successful reauthentication.
            if (task.isSuccessful) {
                deleteAccount()
            } else {
                Toast.makeText(this, getString(R.string.delete_account_failed), Toast.LENGTH_SHORT).show()
                isDeleting = false
            }
        }

        // SuccessListenerAdapter kind 5: the old profile picture was deleted.
        @JvmStatic
        fun handleUpdateResult(function: (Any?) -> Any?, result: Any?) {
            // Passes the success result straight to the wrapped function.
            function.invoke(result)
        }

        // SuccessListenerAdapter default kind: the new profile picture was uploaded.
        @JvmStatic
        fun handleSaveResult(callback: ImageSaveListener, result: Any?) {
            callback.invoke(result)
        }

        // ProfileEditClickListener mode 0: the edit-name button.
        @JvmStatic
        fun onSaveNameClick(activity: ProfileEditActivity, nameChangeDialog: NameChangeDialog, view: View?) = with(activity) {
            // Copies the current counters and timestamps into the dialog before showing it.
            // timeCheck runs after setData.
            if (loadComplete) {
                nameChangeDialog.clickedButton = "name"
                nameChangeDialog.postingCount = postingCount
                nameChangeDialog.lastPosting = lastPosting
                nameChangeDialog.time = myNameTimestamp
                nameChangeDialog.timePhoto = timePhoto
                nameChangeDialog.timePosting = timePosting
                nameChangeDialog.show()
                nameChangeDialog.setData()
                nameChangeDialog.timeCheck()
            } else {
                Toast.makeText(this, getString(R.string.profile_still_loading), Toast.LENGTH_SHORT).show()
            }
        }

        // ProfileEditClickListener mode 1: the profile picture.
        @JvmStatic
        fun onPickPhotoClick(activity: ProfileEditActivity, nameChangeDialog: NameChangeDialog, view: View?) = with(activity) {
            // A photo change is allowed only once loading has finished and a valid name exists.
            if (loadComplete && isValidName) {
                nameChangeDialog.clickedButton = "photo"
                nameChangeDialog.timePhoto = timePhoto
                nameChangeDialog.show()
                nameChangeDialog.setData()
                nameChangeDialog.timeCheckPhoto()
            } else {
                Toast.makeText(this, "이름을 먼저 설정해주세요.", Toast.LENGTH_SHORT).show()
            }
        }

        // SwitchCompleteListener (any kind but 0): the Google sign-out after the account is deleted.
        @JvmStatic
        fun onTaskComplete(task: Task<Void>) { }

        // ErrorDispatchListener (any kind but 0 and 1): deleting the profile picture failed.
        @JvmStatic
        fun handleFailure(e: Exception) { }

        // Also reached through ImageLoadCompleteListener (any kind but 0 and 1).
        @JvmStatic
        fun onProfileImageLoaded(activity: ProfileEditActivity, ivProfileImage: RoundedImageView, task: Task<Uri>) {
            // If the download URL cannot be fetched, for example when no picture is stored, the
            // view keeps its current image.
            if (task.isSuccessful) {
                Glide.with(activity).load(task.result).into(ivProfileImage)
            }
        }
    }
}

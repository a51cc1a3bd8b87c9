/*
 * Shows a sign-in screen that allows Google sign-in only after both the privacy-policy and the
 * terms check boxes are ticked, then exchanges the Google account for a Firebase credential. Each
 * Lottie check box keeps its state in isChecked1 or isChecked2 and animates between progress 0.1,
 * 0.58 and 1 to show that state. The two text links open one shared TermsDialog on a
 * locale-specific page. The Google result returns in onActivityResult, and Firebase completion
 * arrives through ActivityTaskListener, ending in onFirebaseAuthComplete, which finishes the
 * screen with result code 1 once a user is signed in.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.elbeza.cardmakerforyugioh.R
import com.elbeza.cardmakerforyugioh.onlinegallery.post.ActivityTaskListener
import com.elbeza.cardmakerforyugioh.onlinegallery.post.TermsDialog
import app.ui.binding.LoginBinding
import androidx.appcompat.app.AppCompatActivity

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: LoginBinding
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var auth: FirebaseAuth
    /**
     * onActivityResult uses this request code to pick out the Google sign-in result and ignores
     * any other request code.
     */
    private val RC_SIGN_IN = 99
    /**
     * These hold the ticked states of the privacy-policy and terms check boxes, and both must be
     * true before signIn runs.
     */
    var isChecked1 = false
    var isChecked2 = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize Firebase Auth
        auth = Firebase.auth

        // One dialog instance serves both links, so each click sets its URL again before the
        // dialog is shown.
        val dialogWebView = TermsDialog(this)

        checkBoxLottie1 = binding.privacyPolicyLottieCheck
        checkBoxLottie1.setOnClickListener {
            // Ticking plays progress 0.1 to 0.58 over 600 ms, and unticking plays 0.58 to 1. The
            // state flag flips at once, without waiting for the animation to end.
            if(!isChecked1) {
                val animator = ValueAnimator.ofFloat(0.1f, 0.58f)
                animator.setDuration(600)
                animator.addUpdateListener { animation ->
                    checkBoxLottie1.progress = animation.animatedValue as Float
                }
                animator.start()
                isChecked1 = true
            } else {
                val animator = ValueAnimator.ofFloat(0.58f, 1f)
                animator.setDuration(600)
                animator.addUpdateListener { animation ->
                    checkBoxLottie1.progress = animation.animatedValue as Float
                }
                animator.start()
                isChecked1 = false
            }
        }
        checkBoxLottie2 = binding.termsLottieCheck
        checkBoxLottie2.setOnClickListener {
            if(!isChecked2) {
                val animator = ValueAnimator.ofFloat(0.1f, 0.58f)
                animator.setDuration(600)
                animator.addUpdateListener { animation ->
                    checkBoxLottie2.progress = animation.animatedValue as Float
                }
                animator.start()
                isChecked2 = true
            } else {
                val animator = ValueAnimator.ofFloat(0.58f, 1f)
                animator.setDuration(600)
                animator.addUpdateListener { animation ->
                    checkBoxLottie2.progress = animation.animatedValue as Float
                }
                animator.start()
                isChecked2 = false
            }
        }
        // Both links compare the whole locale string with ko_KR, so a Korean locale with any other
        // region, or with no region, gets the default page.
        binding.tvPrivacyPolicy.setOnClickListener {
            // 사용자가 디폴트로 사용할 언어 가져오기
            val currentLocatStr = resources.configuration.locale.toString()
            //한국어이면 아래와 같이
            if (currentLocatStr == "ko_KR") {
                dialogWebView.setUrl("https://devblog.example/2023/01/privacy-ko.html")
            } else {    //그 외 언어이면 아래와 같이
                dialogWebView.setUrl("https://devblog.example/2023/01/privacy-policy.html")
            }
            dialogWebView.show()
            dialogWebView.setData()
        }
        binding.tvTerms.setOnClickListener {
            // 사용자가 디폴트로 사용할 언어 가져오기
            val currentLocateStr = resources.configuration.locale.toString()
            //한국어이면 아래와 같이
            if (currentLocateStr == "ko_KR") {
                dialogWebView.setUrl("https://devblog.example/2023/01/terms-ko.html")
            } else {    //그 외 언어이면 아래와 같이
                dialogWebView.setUrl("https://devblog.example/2023/01/terms-and-conditions.html")
            }
            dialogWebView.show()
            dialogWebView.setData()
        }

        binding.btnGoogle.setOnClickListener {
            if (isChecked1 && isChecked2) {   //이용 약관에 체크박스가 모두 체크되어야 구글 로그인 가능하게 한다.
                signIn()
            } else {
                Toast.makeText(this, R.string.check_terms_and_privacy_policy, Toast.LENGTH_SHORT).show()
            }
        }

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // Requesting the ID token with the web client ID is what gives firebaseAuthWithGoogle a
        // non-null acct.idToken to build the credential from.
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    override fun onStart() {
        super.onStart()
        // 로그인 상태인지 검사합니다.
        val alreadySignedInAccount = GoogleSignIn.getLastSignedInAccount(this)
        if (alreadySignedInAccount != null) { //구글 로그인 된 상태이면
            // Result code 1 matches what toMainActivity sets after a fresh sign-in, so the caller
            // gets one signal for both paths.
            setResult(1)
            finish()
        }
    }

    /**
     * These are assigned in onCreate before their click listeners are set, and the listeners read
     * them back through these fields.
     */
    lateinit var checkBoxLottie1: LottieAnimationView
    lateinit var checkBoxLottie2: LottieAnimationView

    private fun signIn() {
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in fails or is cancelled. The catch then
                // logs it and shows the warning toast, and the screen stays open.
                val account = task.getResult(ApiException::class.java)!!
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                Log.w("LoginActivity", "Google sign in failed", e)
                Toast.makeText(this, getString(R.string.login_warning_title), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        Log.d("LoginActivity", "firebaseAuthWithGoogle:" + acct.id!!)

        // Only the Google ID token is passed, and the access-token argument is null.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        // Passing the activity scopes the listener to its lifecycle, and kind 2 selects the
        // completion handling in the companion object.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this, ActivityTaskListener(this, 2))
    }

    fun toMainActivity(user: FirebaseUser?){
        // A null user leaves the screen open with no result set.
        if (user != null){
            // 로그인된 사용자가 있으면 결과 1을 전달하고 이전 화면으로 돌아간다.
            setResult(1)
            finish()
        }
    }

    companion object {
        // ActivityTaskListener (any kind but 0 and 1): the Firebase sign-in finished.
        @JvmStatic
        fun onFirebaseAuthComplete(activity: LoginActivity, task: Task<*>): Unit = with(activity) {
            // On success, the current Firebase user is read back from auth and passed to
            // toMainActivity. On failure, only a log line and a warning toast follow, and the
            // Google button can be tapped again.
            if (task.isSuccessful) {
                Log.w("LoginActivity1", "firebaseAuthWithGoogle 성공", task.exception)
                Toast.makeText(this,
                    getString(R.string.login_success_title),
                    Toast.LENGTH_SHORT
                ).show()

                val userInfo = auth.currentUser
                toMainActivity(userInfo)
            }
            else {
                Log.w("LoginActivity1", "firebaseAuthWithGoogle 실패", task.exception)
                Toast.makeText(this,
                    getString(R.string.login_warning_title),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

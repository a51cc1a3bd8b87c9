// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): one local Google account.
// The sign-in Intent opens SignInActivity, which hands the same Intent (it carries the account) back
// to onActivityResult; getSignedInAccountFromIntent reads it and makes it the last signed-in account.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object GoogleSignIn {
    internal const val EXTRA_ID = "googleSignInAccountId"
    internal const val EXTRA_ID_TOKEN = "googleSignInAccountIdToken"
    /**
     * A new random id in each process, so the one local account's id changes across restarts,
     * unlike a Google account's id.
     */
    internal val localAccountId = UUID.randomUUID().toString()
    /**
     * Held in memory only: after a restart getLastSignedInAccount gives null, whereas the library
     * remembers the account.
     */
    internal var lastAccount: GoogleSignInAccount? = null

    @JvmStatic fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context, options)

    @JvmStatic fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = lastAccount

    @JvmStatic fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val id = data?.getStringExtra(EXTRA_ID) ?: return Tasks.forException(ApiException(Status.RESULT_CANCELED))
        return Tasks.forResult(GoogleSignInAccount(id, data.getStringExtra(EXTRA_ID_TOKEN)).also { lastAccount = it })
    }
}

class GoogleSignInClient internal constructor(private val context: Context, private val options: GoogleSignInOptions) {
    /** The ID token (the account id here) comes only when the options asked for one. */
    val signInIntent: Intent
        get() = Intent(context, SignInActivity::class.java).putExtra(GoogleSignIn.EXTRA_ID, GoogleSignIn.localAccountId)
            .putExtra(GoogleSignIn.EXTRA_ID_TOKEN, if (options.serverClientId != null) GoogleSignIn.localAccountId else null)

    fun signOut(): Task<Void> {
        GoogleSignIn.lastAccount = null
        return Tasks.forResult(null)
    }
}

class GoogleSignInOptions private constructor(internal val serverClientId: String?) {
    class Builder(options: GoogleSignInOptions) {
        private var serverClientId = options.serverClientId
        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }
        /**
         * Ignored; the account here has no email.
         */
        fun requestEmail() = this
        fun build() = GoogleSignInOptions(serverClientId)
    }

    companion object {
        @JvmField val DEFAULT_SIGN_IN = GoogleSignInOptions(null)
    }
}

class GoogleSignInAccount internal constructor(val id: String?, val idToken: String?)

/** The account picker: with one account there is nothing to pick, so it returns at once. */
class SignInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, intent)
        finish()
    }
}

// Stand-in for Firebase Auth (com.google.firebase.auth): an in-process sign-in state. A Google
// credential signs in the user whose uid is the credential's ID token (the stand-in Google account's id).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    /**
     * Held in memory only: null again after a restart, whereas the library keeps the user signed
     * in.
     */
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val token = credential.idToken ?: return Tasks.forException(IllegalArgumentException("no ID token"))
        currentUser = FirebaseUser(token)
        return Tasks.forResult(AuthResult())
    }

    fun signOut() { currentUser = null }

    companion object {
        private val instance = FirebaseAuth()
        @JvmStatic fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val uid: String) {
    fun reauthenticate(credential: AuthCredential): Task<Void> =
        if (credential.idToken == uid) Tasks.forResult(null) else Tasks.forException(IllegalArgumentException("credential of another user"))

    fun delete(): Task<Void> {
        val auth = FirebaseAuth.getInstance()
        // Only signs out; there is no account record to delete.
        if (auth.currentUser === this) auth.signOut()
        return Tasks.forResult(null)
    }
}

open class AuthCredential internal constructor(internal val idToken: String?)

class AuthResult internal constructor()

object GoogleAuthProvider {
    @JvmStatic fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken)
}

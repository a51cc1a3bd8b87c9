/*
 * A companion-only helper whose getters read FirebaseAuth and the system clock; it keeps no fields
 * of its own.
 */
package data

import com.google.firebase.auth.FirebaseAuth
import java.util.Date

/**
 * The signed-in user and the clock, read fresh on every call: uid is "null" while nobody is
 * signed in, time is epoch milliseconds as text.
 */
class UserSession {
    companion object {
        val uid: String get() = FirebaseAuth.getInstance().currentUser?.uid.toString()
        val time: String get() = System.currentTimeMillis().toString()
        /**
         * Returns a new Date on every call, taken from the same clock as time.
         */
        fun dateNow() = Date()
    }
}

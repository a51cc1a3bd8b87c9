/*
 * Holds one shared reference per top-level node of the default Firebase Realtime Database, plus
 * the root of the default Storage bucket, so every screen points at the same node names.
 */
package data

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage

/**
 * The online gallery's Realtime Database nodes and the Storage root, shared by every screen.
 */
class DatabaseRefs {
    /**
     * All fields are built together the first time the companion is touched. getReference only
     * names a location and sends nothing until a read, write or listener uses it. getInstance()
     * returns the same default instance every time, so every reference shares one connection.
     * Because the library accepts setPersistenceEnabled only before any other use of that
     * instance, such setup must run before this companion is first accessed.
     */
    companion object {
        val usersRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("users")
        val postRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("post")
        val postByLangRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("postByLang")
        val settingRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("setting")
        val blockUserRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("blockUser")
        val likeByUserRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("likeByUser")
        val likeByPostRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("likeByPost")
        val reportByUserRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("reportByUser")
        val reportByPostRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("reportByPost")
        val reportedNameByUserRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("reportedNameByUser")
        val userNameForCheckRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("userNameForCheck")
        val forbiddenWordRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("forbiddenWord")
        val dispositionRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("disposition")
        val noticeRef: DatabaseReference = FirebaseDatabase.getInstance().getReference("notice")
        val storageReference: StorageReference = Firebase.storage.reference
    }
}

// Stand-in for the Firebase Storage ktx extension Firebase.storage (Java: StorageKt.getStorage(Firebase.INSTANCE)).
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage get() = FirebaseStorage.getInstance()

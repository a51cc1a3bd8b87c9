// Stand-in for com.google.firebase.ktx.Firebase: the object the ktx extensions (auth, storage) hang on.
package com.google.firebase.ktx

object Firebase

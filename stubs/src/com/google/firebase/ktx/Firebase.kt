// Stand-in for Firebase's Kotlin entry point (not served here): the object that the
// `Firebase.database` and `Firebase.storage` extensions of these stubs hang on.
package com.google.firebase.ktx

object Firebase

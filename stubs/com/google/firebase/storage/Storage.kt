// Stand-in for the Firebase Storage Kotlin extension (com.google.firebase.storage.storage), which
// no registry serves: Firebase.storage(url) gives the local-folder storage of FirebaseStorage.
package com.google.firebase.storage

import com.google.firebase.Firebase

fun Firebase.storage(url: String): FirebaseStorage = FirebaseStorage.getInstance(url)

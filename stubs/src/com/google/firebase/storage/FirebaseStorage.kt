// Stand-in for Firebase Storage (not served here): `gs://<bucket>/<path>` names the local file
// `<storage dir>/<path>`; the bucket is dropped, so every bucket shares one folder, and repeated
// slashes in the path count as one. The storage dir is the system property `stubs.storage.dir`
// (default, relative to the working directory: stubs/data/storage), read on each file lookup.
// Glide opens the files through StorageReferenceLoader.
package com.google.firebase.storage

import java.io.File

class FirebaseStorage private constructor() {

    fun getReferenceFromUrl(fullUrl: String): StorageReference {
        require(fullUrl.startsWith(SCHEME)) { "Not a gs:// storage URL: $fullUrl" }
        val rest = fullUrl.removePrefix(SCHEME)
        val bucket = rest.substringBefore('/')
        require(bucket.isNotEmpty()) { "No bucket in storage URL: $fullUrl" }
        val path = rest.substringAfter('/', "").split('/').filter { it.isNotEmpty() }.joinToString("/")
        return StorageReference(bucket, path)
    }

    companion object {
        const val DIR_PROPERTY = "stubs.storage.dir"
        private const val DEFAULT_DIR = "stubs/data/storage"
        private const val SCHEME = "gs://"
        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared

        internal fun directory() = File(System.getProperty(DIR_PROPERTY) ?: DEFAULT_DIR)
    }
}

/** A file in storage; equal references name the same bucket and path. */
class StorageReference internal constructor(val bucket: String, val path: String) {

    /** The local file this reference stands for (it may not exist). */
    val file: File get() = File(FirebaseStorage.directory(), path)

    override fun equals(other: Any?) = other is StorageReference && other.bucket == bucket && other.path == path
    override fun hashCode() = 31 * bucket.hashCode() + path.hashCode()
    override fun toString() = "gs://$bucket/$path"
}

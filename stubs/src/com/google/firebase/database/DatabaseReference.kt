// Stand-in for Firebase Realtime Database's reference (not served here): a path into the JSON
// tree held by FirebaseDatabase. Answers come on the main looper, like the real service's.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import kotlin.random.Random

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: List<String>
) {
    /** The last path segment, null at the root. */
    val key: String? get() = path.lastOrNull()

    fun child(pathString: String) = DatabaseReference(database, path + FirebaseDatabase.splitPath(pathString))

    /** A child under a new unique key; keys made later sort after earlier ones. */
    fun push(): DatabaseReference = child(PushKeys.next())

    /** Writes [value] (an object, map, list, string, number, boolean, or null to remove) here. */
    fun setValue(value: Any?): Task<Void> {
        val source = TaskCompletionSource<Void>()
        try {
            database.write(path, value)
            source.setResult(null)
        } catch (e: Exception) {
            source.setException(e as? DatabaseException ?: DatabaseException(e.message ?: e.toString(), e))
        }
        return source.task
    }

    fun get(): Task<DataSnapshot> {
        val source = TaskCompletionSource<DataSnapshot>()
        mainHandler.post {
            try {
                source.setResult(snapshot())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    /** Answers [listener] once, with the data as it is when the main looper gets to it. */
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        database.addPending(path, listener)
        mainHandler.post {
            if (!database.removePending(path, listener)) return@post
            val snapshot = try {
                snapshot()
            } catch (e: Exception) {
                listener.onCancelled(DatabaseError(e.message ?: e.toString()))
                return@post
            }
            listener.onDataChange(snapshot)
        }
    }

    /** A listener removed before it was answered is never called. */
    fun removeEventListener(listener: ValueEventListener) {
        database.removePending(path, listener)
    }

    private fun snapshot() = DataSnapshot(key, database.read(path))

    override fun toString() = "/" + path.joinToString("/")

    private companion object {
        val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}

/** 20-character keys: 8 of time in milliseconds, then 12 random ones counted up within a millisecond. */
private object PushKeys {
    private const val CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
    private var lastTime = -1L
    private val tail = IntArray(12)

    @Synchronized
    fun next(): String {
        val now = System.currentTimeMillis()
        if (now <= lastTime) {
            var i = tail.size - 1
            while (i >= 0 && tail[i] == CHARS.length - 1) tail[i--] = 0
            if (i >= 0) tail[i]++
        } else {
            lastTime = now
            for (i in tail.indices) tail[i] = Random.nextInt(CHARS.length)
        }
        val key = StringBuilder()
        var t = lastTime
        repeat(8) { key.insert(0, CHARS[(t % 64).toInt()]); t /= 64 }
        tail.forEach { key.append(CHARS[it]) }
        return key.toString()
    }
}

// Stand-in for Firebase Realtime Database (not served here): the small types its callers use:
// listener, error, exception, generic type capture, server timestamp and the Exclude marker.
package com.google.firebase.database

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError internal constructor(val message: String) {
    override fun toString() = "DatabaseError: $message"
}

class DatabaseException internal constructor(message: String, cause: Throwable? = null) :
    RuntimeException(message, cause)

/** Subclass it anonymously (`object : GenericTypeIndicator<List<String>>() {}`) to name a generic type. */
abstract class GenericTypeIndicator<T> {
    internal val type: Type
        get() {
            var c: Class<*> = javaClass
            while (c.superclass != GenericTypeIndicator::class.java) c = c.superclass
            return (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
                ?: throw DatabaseException("GenericTypeIndicator needs a type argument")
        }
}

object ServerValue {
    /** Written with setValue, it becomes the time of the write in milliseconds. */
    @JvmField
    val TIMESTAMP: Map<String, String> = mapOf(".sv" to "timestamp")
}

/** Members marked with it are neither read from nor written to the tree. */
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FIELD, AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER
)
annotation class Exclude

// Stand-in for Firebase Realtime Database's snapshot (not served here): an immutable copy of one
// node of the JSON tree; a missing node is an empty snapshot.
package com.google.firebase.database

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode

class DataSnapshot internal constructor(val key: String?, private val node: JsonNode?) {

    fun exists() = node != null

    fun child(path: String): DataSnapshot {
        val segments = FirebaseDatabase.splitPath(path)
        var n = node
        for (segment in segments) n = n?.let { FirebaseDatabase.childOf(it, segment) }
        return DataSnapshot(segments.lastOrNull() ?: key, n)
    }

    fun hasChild(path: String) = child(path).exists()

    /** Children in key order: integer keys first, by value, then the rest as strings. */
    val children: Iterable<DataSnapshot>
        get() {
            val keys = when (node) {
                is ArrayNode -> (0 until node.size()).map { it.toString() }
                null -> emptyList()
                else -> node.fieldNames().asSequence().toList()
            }
            return keys.sortedWith(compareBy<String>({ it.toIntOrNull() == null }, { it.toIntOrNull() ?: 0 }, { it }))
                .map { child(it) }
                .filter { it.exists() }
        }

    fun <T> getValue(valueType: Class<T>): T? = convert {
        FirebaseDatabase.mapper.convertValue(it, valueType)
    }

    fun <T> getValue(typeIndicator: GenericTypeIndicator<T>): T? = convert {
        val mapper = FirebaseDatabase.mapper
        mapper.convertValue<T>(it, mapper.typeFactory.constructType(typeIndicator.type))
    }

    private fun <T> convert(block: (JsonNode) -> T): T? = node?.let {
        try {
            block(it)
        } catch (e: IllegalArgumentException) {
            throw DatabaseException("Cannot convert the value at '$key': ${e.message}", e)
        }
    }

    override fun toString() = "DataSnapshot { key = $key, value = $node }"
}

// Stand-in for Firebase Realtime Database (not served here): the whole database is one JSON tree
// in a local file, named by the system property `stubs.database.file` (default, relative to the
// working directory: stubs/data/database.json). The tree is loaded once and kept in memory; every
// write changes it and saves the whole file again. The file is read again only when the property
// names another file or the file was changed on disk by someone else. A missing file is an empty
// database. Values are mapped to and from the app's classes with Jackson (jackson-databind).
package com.google.firebase.database

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.introspect.AnnotatedMember
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.LongNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.io.File

class FirebaseDatabase private constructor() {

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, splitPath(path))

    private var file: File? = null
    private var stamp: Pair<Long, Long>? = null
    private var root: ObjectNode = mapper.createObjectNode()
    private val pending = mutableListOf<Pair<List<String>, ValueEventListener>>()

    /** A copy of the node at [path], or null when nothing is stored there. */
    @Synchronized
    internal fun read(path: List<String>): JsonNode? {
        var node: JsonNode? = tree()
        for (segment in path) node = node?.let { childOf(it, segment) }
        return node?.deepCopy()
    }

    /** Stores [value] (null removes) at [path] and saves the file. */
    @Synchronized
    internal fun write(path: List<String>, value: Any?) {
        val newNode = value?.let { resolveServerValues(mapper.valueToTree(it)) }
        val top = tree()
        if (path.isEmpty()) {
            root = newNode as? ObjectNode ?: mapper.createObjectNode()
        } else {
            val parents = mutableListOf(top)
            for (segment in path.dropLast(1)) parents += containerChild(parents.last(), segment)
            if (newNode == null || newNode.isNull) {
                parents.last().remove(path.last())
                // Empty nodes do not exist in the tree: drop parents left empty.
                for (i in parents.indices.reversed().drop(1)) {
                    if (parents[i + 1].size() == 0) parents[i].remove(path[i]) else break
                }
            } else {
                parents.last().set<JsonNode>(path.last(), newNode)
            }
        }
        save()
    }

    @Synchronized
    internal fun addPending(path: List<String>, listener: ValueEventListener) {
        pending += path to listener
    }

    /** Drops every pending registration of [listener] at [path]; true when one was there. */
    @Synchronized
    internal fun removePending(path: List<String>, listener: ValueEventListener): Boolean =
        pending.removeAll { it.first == path && it.second === listener }

    private fun tree(): ObjectNode {
        val wanted = File(System.getProperty(FILE_PROPERTY) ?: DEFAULT_FILE).absoluteFile
        if (wanted != file || stampOf(wanted) != stamp) {
            root = if (wanted.isFile) {
                try {
                    mapper.readTree(wanted) as? ObjectNode ?: mapper.createObjectNode()
                } catch (e: Exception) {
                    throw DatabaseException("Cannot read database file $wanted: ${e.message}", e)
                }
            } else mapper.createObjectNode()
            file = wanted
            stamp = stampOf(wanted)
        }
        return root
    }

    private fun save() {
        val target = file ?: return
        try {
            target.absoluteFile.parentFile?.mkdirs()
            mapper.writerWithDefaultPrettyPrinter().writeValue(target, root)
            stamp = stampOf(target)
        } catch (e: Exception) {
            throw DatabaseException("Cannot write database file $target: ${e.message}", e)
        }
    }

    /** The object child [segment] of [parent], made (or turned from a list into an object) as needed. */
    private fun containerChild(parent: ObjectNode, segment: String): ObjectNode =
        when (val child = parent.get(segment)) {
            is ObjectNode -> child
            is ArrayNode -> mapper.createObjectNode().also { obj ->
                child.forEachIndexed { i, item -> obj.set<JsonNode>(i.toString(), item) }
                parent.set<JsonNode>(segment, obj)
            }
            else -> parent.putObject(segment)
        }

    /** `ServerValue.TIMESTAMP` placeholders become the current time in milliseconds. */
    private fun resolveServerValues(node: JsonNode): JsonNode {
        if (node is ObjectNode && node.size() == 1 && node.path(".sv").asText() == "timestamp")
            return LongNode(System.currentTimeMillis())
        when (node) {
            is ObjectNode -> node.fields().forEach { it.setValue(resolveServerValues(it.value)) }
            is ArrayNode -> for (i in 0 until node.size()) node.set(i, resolveServerValues(node.get(i)))
        }
        return node
    }

    companion object {
        const val FILE_PROPERTY = "stubs.database.file"
        private const val DEFAULT_FILE = "stubs/data/database.json"
        private val shared by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = shared

        /** Maps tree nodes to and from the app's classes; members marked [Exclude] are skipped. */
        internal val mapper: ObjectMapper = ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .setAnnotationIntrospector(object : JacksonAnnotationIntrospector() {
                override fun hasIgnoreMarker(m: AnnotatedMember): Boolean =
                    m.hasAnnotation(Exclude::class.java) || super.hasIgnoreMarker(m)
            })

        internal fun splitPath(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }

        internal fun childOf(node: JsonNode, key: String): JsonNode? = when (node) {
            is ObjectNode -> node.get(key)
            is ArrayNode -> key.toIntOrNull()?.let { node.get(it) }
            else -> null
        }?.takeUnless { it.isNull }

        private fun stampOf(file: File) = file.lastModified() to file.length()
    }
}

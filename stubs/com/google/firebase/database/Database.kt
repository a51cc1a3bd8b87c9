// Stand-in for the Firebase Realtime Database client (com.google.firebase.database and its ktx
// getValue<T>()): one in-process tree, first filled from seed.json beside this file (the nodes only an
// operator writes). Nodes are sorted maps, leaves String/Long/Double/Boolean; listeners run on the main
// looper, value listeners again after every change under their path.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import org.json.JSONObject
import java.util.TreeMap

class FirebaseDatabase private constructor() {
    /**
     * Exists only in this process, so every start begins from the seed again, whereas the
     * library's data lives on the server.
     */
    private var root: Any? = null
    private val registrations = ArrayList<Registration>()
    private var pushCounter = 0L

    private class Registration(val query: Query, val listener: ValueEventListener, var last: Any?)

    init { reset() }

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, split(path))

    /** Back to the seed contents, with no listeners (for tests). */
    @Synchronized fun reset() {
        registrations.clear()
        val json = FirebaseDatabase::class.java.getResourceAsStream("seed.json")!!.reader().use { it.readText() }
        root = toTree(JSONObject(json))
    }

    @Synchronized internal fun read(path: List<String>): Any? = at(root, path)

    @Synchronized internal fun write(path: List<String>, value: Any?) {
        root = put(root, path, value)
        for (r in registrations) {
            val p = r.query.path
            if (p.size <= path.size && path.subList(0, p.size) == p || p.size > path.size && p.subList(0, path.size) == path) {
                deliver(r)
            }
        }
    }

    @Synchronized internal fun listen(query: Query, listener: ValueEventListener, once: Boolean) {
        val r = Registration(query, listener, Any())
        if (!once) registrations.add(r)
        deliver(r)
    }

    @Synchronized internal fun unlisten(query: Query, listener: ValueEventListener) {
        // Matches on path alone, so it also drops that listener's filtered queries at the same
        // path; the library matches the whole query.
        registrations.removeAll { it.listener === listener && it.query.path == query.path }
    }

    private fun deliver(r: Registration) {
        val snapshot = r.query.snapshot(root)
        if (snapshot.data == r.last) return
        r.last = snapshot.data
        post { r.listener.onDataChange(snapshot) }
    }

    internal fun post(action: () -> Unit) { Handler(Looper.getMainLooper()).post(action) }

    /** 8 characters of time then 12 of a counter, in an alphabet in ASCII order: later keys sort after. */
    @Synchronized internal fun pushKey(): String {
        val sb = StringBuilder()
        var t = System.currentTimeMillis()
        repeat(8) { sb.insert(0, PUSH_CHARS[(t % 64).toInt()]); t /= 64 }
        // A counter stands in for the library's random characters, so keys are predictable and
        // start over in each process.
        var c = pushCounter++
        val suffix = StringBuilder()
        repeat(12) { suffix.insert(0, PUSH_CHARS[(c % 64).toInt()]); c /= 64 }
        return sb.append(suffix).toString()
    }

    companion object {
        private const val PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
        private val instance = FirebaseDatabase()
        @JvmStatic fun getInstance(): FirebaseDatabase = instance
    }
}

open class Query internal constructor(
    internal val db: FirebaseDatabase,
    internal val path: List<String>,
    private val orderChild: String? = null,
    private val equal: String? = null,
    private val before: String? = null,
    private val limitLast: Int? = null,
) {
    fun orderByChild(child: String) = Query(db, path, child, equal, before, limitLast)
    fun orderByKey() = Query(db, path, null, equal, before, limitLast)
    fun equalTo(value: String) = Query(db, path, orderChild, value, before, limitLast)
    fun endBefore(value: String) = Query(db, path, orderChild, equal, value, limitLast)
    fun limitToLast(limit: Int) = Query(db, path, orderChild, equal, before, limit)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        db.listen(this, listener, false)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) = db.unlisten(this, listener)

    fun addListenerForSingleValueEvent(listener: ValueEventListener) = db.listen(this, listener, true)

    fun get(): Task<DataSnapshot> = Tasks.forResult(snapshot(db.read(emptyList())))

    /** The node at path under [root], its children filtered and ordered as this query says. */
    internal fun snapshot(root: Any?): DataSnapshot {
        val node = at(root, path)
        val key = path.lastOrNull()
        if (orderChild == null && equal == null && before == null && limitLast == null) return DataSnapshot(key, node)
        // Keys compare as plain strings, so "10" sorts before "9"; the library orders keys that
        // parse as 32-bit integers numerically, ahead of the other keys.
        val rank = { e: Map.Entry<String, Any?> -> if (orderChild == null) e.key else at(e.value, split(orderChild)) }
        var entries = (node as? Map<String, Any?>)?.entries?.sortedWith { a, b -> compareNodes(rank(a), rank(b)).takeIf { it != 0 } ?: a.key.compareTo(b.key) } ?: emptyList()
        if (equal != null) entries = entries.filter { rank(it) == equal }
        if (before != null) entries = entries.filter { compareNodes(rank(it), before) < 0 }
        if (limitLast != null) entries = entries.takeLast(limitLast)
        return DataSnapshot(key, if (entries.isEmpty()) null else entries.associateTo(LinkedHashMap()) { it.key to it.value })
    }
}

class DatabaseReference internal constructor(db: FirebaseDatabase, path: List<String>) : Query(db, path) {
    val key: String? get() = path.lastOrNull()

    fun child(pathString: String) = DatabaseReference(db, path + split(pathString))

    fun push() = child(db.pushKey())

    fun setValue(value: Any?): Task<Void> {
        db.write(path, toTree(value))
        return Tasks.forResult(null)
    }

    fun removeValue(): Task<Void> = setValue(null)

    /** doTransaction runs once, with the current value; a success result is written back. */
    fun runTransaction(handler: Transaction.Handler) {
        synchronized(db) {
            val data = MutableData(arrayOf(db.read(path)), emptyList())
            // Called once, on the stored value; the library may first call it with a cached or
            // null value and call it again on conflict.
            val result = handler.doTransaction(data)
            if (result.data != null) db.write(path, result.data.tree())
            val snapshot = DataSnapshot(key, db.read(path))
            db.post { handler.onComplete(null, result.data != null, snapshot) }
        }
    }
}

class DataSnapshot internal constructor(val key: String?, internal val data: Any?) {
    val value: Any? get() = plain(data)
    val children: Iterable<DataSnapshot> get() = (data as? Map<String, Any?>)?.map { DataSnapshot(it.key, it.value) } ?: emptyList()
    val childrenCount: Long get() = (data as? Map<*, *>)?.size?.toLong() ?: 0L

    fun <T> getValue(valueType: Class<T>): T? = convert(data, valueType)

    fun child(path: String): DataSnapshot = DataSnapshot(split(path).lastOrNull(), at(data, split(path)))
}

inline fun <reified T> DataSnapshot.getValue(): T? = getValue(T::class.java)

/** A transaction's working copy; child() edits go into the same copy. */
class MutableData internal constructor(private val holder: Array<Any?>, private val path: List<String>) {
    fun getValue(): Any? = plain(at(holder[0], path))
    fun <T> getValue(valueType: Class<T>): T? = convert(at(holder[0], path), valueType)
    fun setValue(value: Any?) { holder[0] = put(holder[0], path, toTree(value)) }
    fun child(path: String) = MutableData(holder, this.path + split(path))
    internal fun tree(): Any? = at(holder[0], path)
}

class Transaction private constructor() {
    interface Handler {
        fun doTransaction(currentData: MutableData): Result
        fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?)
    }

    class Result internal constructor(internal val data: MutableData?)

    companion object {
        @JvmStatic fun success(resultData: MutableData) = Result(resultData)
    }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    /**
     * This stub never calls it; the library does when a listen is denied or cancelled.
     */
    fun onCancelled(error: DatabaseError)
}

/**
 * No code, message or toException() here, unlike the library's DatabaseError.
 */
class DatabaseError private constructor()

/** Query order of values: null, false, true, numbers, strings, then nodes. */
private fun compareNodes(a: Any?, b: Any?): Int {
    val kind = { v: Any? -> when (v) { null -> 0; is Boolean -> 1; is Number -> 2; is String -> 3; else -> 4 } }
    return when {
        kind(a) != kind(b) -> kind(a) - kind(b)
        a is Boolean -> a.compareTo(b as Boolean)
        a is Number -> a.toDouble().compareTo((b as Number).toDouble())
        a is String -> a.compareTo(b as String)
        else -> 0
    }
}

private fun split(path: String) = path.split('/').filter { it.isNotEmpty() }

private fun at(node: Any?, path: List<String>): Any? = path.fold(node) { n, k -> (n as? Map<*, *>)?.get(k) }

private fun put(node: Any?, path: List<String>, value: Any?): Any? {
    if (path.isEmpty()) return value
    val map = TreeMap<String, Any?>(node as? Map<String, Any?> ?: emptyMap())
    val child = put(map[path[0]], path.subList(1, path.size), value)
    if (child == null) map.remove(path[0]) else map[path[0]] = child
    return map.ifEmpty { null }
}

/** App values (boxed primitives, maps, beans with getters, JSON from the seed) to tree form. */
private fun toTree(value: Any?): Any? = when (value) {
    null, is String, is Boolean -> value
    is Int, is Long, is Short, is Byte -> (value as Number).toLong()
    is Number -> value.toDouble().let { if (it % 1.0 == 0.0) it.toLong() else it }
    is Map<*, *> -> value.entries.fold(null as Any?) { n, e -> put(n, listOf(e.key.toString()), toTree(e.value)) }
    is JSONObject -> value.keys().asSequence().fold(null as Any?) { n, k -> put(n, listOf(k), toTree(value.get(k))) }
    is JSONArray -> toTree((0 until value.length()).associate { it.toString() to value.get(it) })
    // by identity, so no app bean's equals() is called with JSONObject.NULL
    else -> if (value === JSONObject.NULL) null else toTree(value.javaClass.methods.filter {
        // Only getters are read; the library's mapper also reads public fields and honours
        // @Exclude.
        it.parameterCount == 0 && it.declaringClass != Any::class.java && !java.lang.reflect.Modifier.isStatic(it.modifiers) &&
            (it.name.length > 3 && it.name.startsWith("get") || it.name.length > 2 && it.name.startsWith("is"))
    }.associate { it.name.removePrefix("get").removePrefix("is").replaceFirstChar(Char::lowercase) to it.invoke(value) })
}

/** Tree form to what getValue() gives: HashMaps and leaves, a fresh copy. */
private fun plain(node: Any?): Any? = if (node is Map<*, *>) node.entries.associateTo(HashMap()) { it.key to plain(it.value) } else node

/** Tree form to [type]: boxed primitives (integers come as Long), String, Map/Object, or a bean filled through its setters. */
@Suppress("UNCHECKED_CAST")
private fun <T> convert(node: Any?, type: Class<T>): T? {
    if (node == null) return null
    return when ((type as Class<*>).kotlin.javaObjectType) {
        Int::class.javaObjectType -> (node as Number).toInt()
        Long::class.javaObjectType -> (node as Number).toLong()
        Double::class.javaObjectType -> (node as Number).toDouble()
        Float::class.javaObjectType -> (node as Number).toFloat()
        Boolean::class.javaObjectType -> node as Boolean
        String::class.java -> node as String
        Any::class.java, Map::class.java -> plain(node)
        else -> type.getDeclaredConstructor().newInstance().also { bean ->
            for ((k, v) in node as Map<String, Any?>) {
                // Only setters are filled, not public fields, and annotations such as
                // @PropertyName are ignored, unlike the library's mapper.
                val setter = type.methods.firstOrNull { it.name == "set" + k.replaceFirstChar(Char::uppercase) && it.parameterCount == 1 }
                if (setter != null) convert(v, setter.parameterTypes[0])?.let { setter.invoke(bean, it) }
            }
        }
    } as T
}

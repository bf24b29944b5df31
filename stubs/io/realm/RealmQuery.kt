// Realm replacement (in-memory, see io.realm.Realm): queries over a model's stored objects, and their results.
package io.realm

class RealmQuery<E : RealmObject> internal constructor(private val realm: Realm, private val type: Class<E>) {
    private val conditions = mutableListOf<(E) -> Boolean>()
    private var order: Comparator<E>? = null
    private var limit = Long.MAX_VALUE

    private fun where(fieldName: String, test: (Any?) -> Boolean): RealmQuery<E> {
        val field = field(type, fieldName)
        conditions += { test(field.get(it)) }
        return this
    }

    fun equalTo(fieldName: String, value: Any?) = where(fieldName) { same(it, value) }

    fun notEqualTo(fieldName: String, value: Any?) = where(fieldName) { !same(it, value) }

    fun lessThan(fieldName: String, value: Number) = where(fieldName) { it != null && order(it, value) < 0 }

    /**
     * Conditions are joined with AND already, so this adds nothing.
     */
    fun and() = this

    fun sort(fieldName: String, sortOrder: Sort) = sort(arrayOf(fieldName), arrayOf(sortOrder))

    fun sort(fieldNames: Array<String>, sortOrders: Array<Sort>): RealmQuery<E> {
        order = comparator(type, fieldNames, sortOrders)
        return this
    }

    fun limit(limit: Long): RealmQuery<E> {
        // Zero gives no results here, while Realm refuses any limit below one with an
        // IllegalArgumentException; a negative limit fails only when findAll runs, in take.
        this.limit = limit
        return this
    }

    fun findAll(): RealmResults<E> {
        // The list is fixed when the query runs; Realm's results are live and follow later
        // transactions that add or remove matching objects.
        val found = realm.rows(type).filter { row -> conditions.all { it(row) } }
        val sorted = order?.let { found.sortedWith(it) } ?: found
        return RealmResults(realm, type, sorted.take(minOf(limit, Int.MAX_VALUE.toLong()).toInt()).toMutableList())
    }

    fun findFirst(): E? = findAll().firstOrNull()

    /**
     * Nothing is loaded later here: this is the first match, or an unmanaged object with default values when
     * nothing matches.
     */
    fun findFirstAsync(): E = findFirst() ?: newInstance(type)

    fun count(): Long = findAll().size.toLong()

    /**
     * The highest value of a number field among the matches; null when nothing matches.
     */
    fun max(fieldName: String): Number? {
        val field = field(type, fieldName)
        return findAll().mapNotNull { field.get(it) as Number? }.maxWithOrNull(::order)
    }
}

/**
 * The objects a query found, as they were when it ran; its items are the stored objects themselves.
 */
class RealmResults<E : RealmObject> internal constructor(
    private val realm: Realm,
    private val type: Class<E>,
    private val rows: MutableList<E>
) : AbstractList<E>() {
    override val size get() = rows.size

    override fun get(index: Int) = rows[index]

    fun sort(fieldName: String, sortOrder: Sort) =
        RealmResults(realm, type, rows.sortedWith(comparator(type, arrayOf(fieldName), arrayOf(sortOrder))).toMutableList())

    /**
     * Deletes these objects from the Realm, which leaves the results empty; only inside a write transaction.
     */
    fun deleteAllFromRealm(): Boolean {
        if (rows.isEmpty()) return false
        realm.remove(rows)
        rows.clear()
        return true
    }
}

private fun <E> comparator(type: Class<*>, fieldNames: Array<String>, sortOrders: Array<Sort>): Comparator<E> {
    val fields = fieldNames.map { field(type, it) }
    return Comparator { a, b ->
        fields.indices.asSequence()
            .map { order(fields[it].get(a), fields[it].get(b)) * if (sortOrders[it] == Sort.DESCENDING) -1 else 1 }
            .firstOrNull { it != 0 } ?: 0
    }
}

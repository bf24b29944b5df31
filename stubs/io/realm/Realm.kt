// Realm replacement: an in-memory object store for the app's models (the real Realm needs its Android native
// library). Each RealmConfiguration holds one store, kept as long as the process runs.
package io.realm

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.locks.ReentrantLock

/**
 * One store shared by every thread. Queries read the stored objects themselves, so a change made to them in a
 * transaction shows in later queries. Writes run one at a time; a failed transaction is not rolled back.
 */
class Realm internal constructor() {
    private val writeLock = ReentrantLock()
    private val tables = HashMap<Class<*>, MutableList<RealmObject>>()
    private val gson = Gson()

    fun interface Transaction {
        fun execute(realm: Realm)

        fun interface OnSuccess {
            fun onSuccess()
        }
    }

    fun <E : RealmObject> where(type: Class<E>) = RealmQuery(this, type)

    fun executeTransaction(transaction: Transaction) {
        writeLock.lock()
        try {
            transaction.execute(this)
        } finally {
            writeLock.unlock()
        }
    }

    /**
     * Runs the transaction at once on the calling thread; onSuccess follows through the calling thread's Looper,
     * or at once on a thread without one.
     */
    fun executeTransactionAsync(transaction: Transaction, onSuccess: Transaction.OnSuccess) {
        executeTransaction(transaction)
        val looper = Looper.myLooper()
        if (looper == null) onSuccess.onSuccess() else Handler(looper).post { onSuccess.onSuccess() }
    }

    /**
     * Stores a copy of an unmanaged object and returns the copy; fails when its primary key is taken.
     */
    fun <E : RealmObject> copyToRealm(obj: E): E {
        checkWrite()
        return if (obj.realm === this) obj else add(copyFields(obj, newInstance(obj.javaClass)))
    }

    /**
     * Copies an unmanaged object onto the stored one with its primary key, or stores a copy when there is none.
     */
    fun <E : RealmObject> copyToRealmOrUpdate(obj: E): E {
        checkWrite()
        if (obj.realm === this) return obj
        val stored = find(obj.javaClass, primaryKey(obj.javaClass).get(obj))
        return if (stored != null) copyFields(obj, stored) else add(copyFields(obj, newInstance(obj.javaClass)))
    }

    fun <E : RealmObject> createObject(type: Class<E>, primaryKeyValue: Any?): E {
        checkWrite()
        val key = primaryKey(type)
        return add(newInstance(type).also { key.set(it, gson.fromJson(gson.toJsonTree(primaryKeyValue), key.genericType)) })
    }

    /**
     * Sets the fields named in a JSON object on the stored object with its primary key, or on a new object with
     * default values; other fields keep their values.
     */
    fun <E : RealmObject> createOrUpdateObjectFromJson(type: Class<E>, json: String): E {
        checkWrite()
        val values = JsonParser.parseString(json).asJsonObject
        val key = primaryKey(type)
        require(values.has(key.name)) { "JSON has no primary key '${key.name}'" }
        val stored = find(type, gson.fromJson<Any?>(values.get(key.name), key.genericType))
        val obj = stored ?: newInstance(type)
        fieldsOf(type).filter { values.has(it.name) }
            .forEach { it.set(obj, gson.fromJson<Any?>(values.get(it.name), it.genericType)) }
        return stored ?: add(obj)
    }

    fun <E : RealmObject> delete(type: Class<E>) {
        checkWrite()
        remove(rows(type))
    }

    internal fun <E : RealmObject> rows(type: Class<E>): List<E> =
        synchronized(tables) { tables[type].orEmpty().map { type.cast(it) } }

    internal fun remove(objects: Collection<RealmObject>) {
        checkWrite()
        val gone = objects.toHashSet()
        synchronized(tables) { tables.values.forEach { list -> list.removeAll { it in gone } } }
        gone.forEach { it.realm = null }
    }

    private fun checkWrite() = check(writeLock.isHeldByCurrentThread) { "Cannot modify a Realm outside of a write transaction" }

    private fun <E : RealmObject> find(type: Class<E>, key: Any?) = where(type).equalTo(primaryKey(type).name, key).findFirst()

    private fun <E : RealmObject> add(obj: E): E {
        val key = primaryKey(obj.javaClass).get(obj)
        require(find(obj.javaClass, key) == null) { "Primary key value already exists: $key" }
        obj.realm = this
        synchronized(tables) { tables.getOrPut(obj.javaClass) { mutableListOf() }.add(obj) }
        return obj
    }

    companion object {
        @Volatile
        private var defaultConfiguration: RealmConfiguration? = null

        /**
         * Sets up the default configuration, unless one is set already. The store needs no file, so the context
         * is not kept.
         */
        fun init(context: Context) {
            if (defaultConfiguration == null) defaultConfiguration = RealmConfiguration.Builder().build()
        }

        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        /**
         * Every call returns the one Realm of the default configuration; Realm itself opens a
         * reference-counted instance for each thread, which each caller must close.
         */
        fun getDefaultInstance(): Realm =
            checkNotNull(defaultConfiguration) { "Call Realm.init(Context) before Realm.getDefaultInstance()" }.realm
    }
}

/**
 * The options of a store. It lives in memory, so there is no file to migrate and no schema version to check; UI
 * threads may always query and write.
 */
class RealmConfiguration private constructor() {
    internal val realm = Realm()

    class Builder {
        fun allowQueriesOnUiThread(allow: Boolean) = this

        fun allowWritesOnUiThread(allow: Boolean) = this

        fun schemaVersion(version: Long) = this

        fun deleteRealmIfMigrationNeeded() = this

        fun build() = RealmConfiguration()
    }
}

enum class Sort { ASCENDING, DESCENDING }

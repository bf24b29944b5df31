// Realm replacement (in-memory, see io.realm.Realm): the base of the app's models, and the reflection on their fields.
package io.realm

import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier

abstract class RealmObject {
    /**
     * The Realm that stores this object; null while it is unmanaged (built by the app and not stored, or deleted).
     */
    @Transient
    var realm: Realm? = null
        internal set

    /**
     * Removes this stored object; only inside a write transaction.
     */
    fun deleteFromRealm() {
        checkNotNull(realm) { "Only objects stored in a Realm can be deleted" }.remove(listOf(this))
    }
}

/**
 * The stored fields of a model class: its own and its superclasses' fields below RealmObject.
 */
internal fun fieldsOf(type: Class<*>): List<Field> =
    generateSequence(type) { it.superclass }.takeWhile { it != RealmObject::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
        .onEach { it.isAccessible = true }.toList()

internal fun field(type: Class<*>, name: String): Field = fieldsOf(type).firstOrNull { it.name == name }
    ?: throw IllegalArgumentException("Field '$name' does not exist in ${type.simpleName}")

internal fun primaryKey(type: Class<*>): Field = fieldsOf(type).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
    ?: throw IllegalArgumentException("${type.simpleName} has no primary key")

internal fun <E : RealmObject> newInstance(type: Class<E>): E =
    type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

internal fun <E : RealmObject> copyFields(from: E, to: E): E {
    // Each field value is copied as a reference, so a linked object or list stays shared with the
    // source; Realm's copyToRealm instead copies the whole graph of linked objects into the store.
    fieldsOf(from.javaClass).forEach { it.set(to, it.get(from)) }
    return to
}

private fun Any.isIntegral() = this is Long || this is Int || this is Short || this is Byte

/**
 * Orders two field values: numbers by value whatever their boxed type (an int field matches a Long), others as
 * Comparables, null first.
 */
@Suppress("UNCHECKED_CAST")
internal fun order(a: Any?, b: Any?): Int = when {
    a is Number && b is Number ->
        if (a.isIntegral() && b.isIntegral()) a.toLong().compareTo(b.toLong()) else a.toDouble().compareTo(b.toDouble())
    else -> compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}

internal fun same(a: Any?, b: Any?) = if (a is Number && b is Number) order(a, b) == 0 else a == b

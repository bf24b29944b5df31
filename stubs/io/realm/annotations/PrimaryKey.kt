// Realm replacement (in-memory, see io.realm.Realm): marks the field that identifies a model's objects.
package io.realm.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey

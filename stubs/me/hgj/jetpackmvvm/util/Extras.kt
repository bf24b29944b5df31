// Replacement for JetpackMvvm's extras helpers (not served): property delegates that read (and write)
// an activity's intent extras or a fragment's arguments, with a default, and Intent.putExtras for
// pairs.
package me.hgj.jetpackmvvm.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActivityExtras<T>(private val key: String, private val default: T) : ReadWriteProperty<Activity, T> {
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        value ?: (thisRef.intent?.extras?.get(key) as? T ?: default).also { value = it }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        this.value = value
        thisRef.intent?.putExtras(key to value)
    }
}

class FragmentExtras<T>(private val key: String, private val default: T) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: (thisRef.arguments?.get(key) as? T ?: default).also { value = it }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putAll(bundleOf(key to value))
    }
}

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))

fun bundleOf(vararg params: Pair<String, Any?>): Bundle = Bundle().apply {
    for ((key, value) in params) {
        when (value) {
            null -> putString(key, null)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is String -> putString(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Bundle -> putBundle(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("extra $key has an unsupported type ${value.javaClass.name}")
        }
    }
}

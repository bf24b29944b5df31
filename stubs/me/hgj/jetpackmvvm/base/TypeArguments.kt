// Part of the JetpackMvvm replacement (not served): finds a screen's view model and binding classes
// among the type arguments of its generic superclasses, and inflates the binding through its
// generated static inflate method.
package me.hgj.jetpackmvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(bound: Class<*>): Class<T> {
    var type = javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull { it is Class<*> && bound.isAssignableFrom(it) }
                ?.let { return it as Class<T> }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("${javaClass.name} names no ${bound.simpleName} type argument")
}

@Suppress("UNCHECKED_CAST")
internal fun <DB : ViewDataBinding> Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): DB {
    val cls = typeArgument<DB>(ViewDataBinding::class.java)
    return cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as DB
}

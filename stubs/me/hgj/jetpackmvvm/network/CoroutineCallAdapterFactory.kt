// Replacement for JetpackMvvm's CoroutineCallAdapterFactory (not served). Retrofit 2.9 runs suspend
// service methods itself, so this factory adapts nothing and leaves every call to Retrofit.
package me.hgj.jetpackmvvm.network

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class CoroutineCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Returns null for every type, so Deferred return types are not adapted, unlike the library
     * factory.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}

// Stand-in for Android_CN_OAID (not served): the OAID comes from vendor services that this device
// does not have, so there is none: getOAID gives "" and the callback form reports an error.
package com.github.gzuliyujiang.oaid

import android.app.Application
import android.content.Context

interface IGetter {
    fun onOAIDGetComplete(result: String)

    fun onOAIDGetError(error: Exception)
}

object DeviceIdentifier {
    @JvmStatic
    fun register(application: Application) {}

    @JvmStatic
    fun getOAID(context: Context): String = ""
}

object DeviceID {
    @JvmStatic
    fun getOAID(context: Context, getter: IGetter) = getter.onOAIDGetError(UnsupportedOperationException("OAID is not supported"))
}

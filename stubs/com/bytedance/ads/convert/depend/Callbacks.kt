// Stand-in for BDConvert's device id callbacks (not served).
package com.bytedance.ads.convert.depend

interface CustomAndroidIDCallback {
    fun get(): String
}

interface CustomOaidCallback {
    fun get(): String
}

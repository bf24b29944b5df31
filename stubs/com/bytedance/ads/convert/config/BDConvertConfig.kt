// Stand-in for BDConvert's config (not served): the settings the app makes.
package com.bytedance.ads.convert.config

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback
import com.bytedance.ads.convert.depend.CustomOaidCallback

class BDConvertConfig {
    var autoSendLaunchEvent = false
    var enableLog = false
    var playSessionEnable = false
    var enableOAID = false
    var customAndroidIDCallback: CustomAndroidIDCallback? = null
    var customOaidCallback: CustomOaidCallback? = null
}

// Stand-in for ByteDance's BDConvert attribution SDK (not served): it records the config and
// reports nothing, as no ad service is reachable here.
package com.bytedance.ads.convert

import android.app.Activity
import android.content.Context
import com.bytedance.ads.convert.config.BDConvertConfig

object BDConvert {
    var config: BDConvertConfig? = null
        private set

    fun init(context: Context, config: BDConvertConfig, activity: Activity?) {
        this.config = config
    }

    fun sendLaunchEvent(context: Context) {}
}

// Stand-in for Baidu's channel reader (not served): it reads the ad click id written into a
// channel package; a package built here carries none, so it answers null.
package com.baidu.appwalle

import android.content.Context

object ChannelReader {
    @JvmStatic
    fun get(context: Context): String? = null
}

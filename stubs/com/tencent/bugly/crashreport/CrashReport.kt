// Stand-in for Tencent Bugly's crash reporting (a service): crashes are not uploaded anywhere.
package com.tencent.bugly.crashreport

import android.content.Context

class CrashReport {
    class UserStrategy(val context: Context) {
        var uploadProcess = true
            private set

        fun setUploadProcess(upload: Boolean): UserStrategy = apply { uploadProcess = upload }
    }

    companion object {
        @JvmStatic
        fun initCrashReport(context: Context, appId: String, isDebug: Boolean, strategy: UserStrategy) {}
    }
}

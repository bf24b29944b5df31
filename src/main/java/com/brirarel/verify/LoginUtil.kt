/*
 * Starts a login from the top activity through AliVerifyUtils. The activity's loading indicator is
 * shown only when the verifier reports unavailable, and dismissed once login's callback runs.
 */
package com.brirarel.verify

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.lib.base.BaseActivity

object LoginUtil {

    fun startLogin() {
        val activity: Activity = ActivityUtils.getTopActivity()
        if (!AliVerifyUtils.isAvailable()) {
            try {
                if (activity is BaseActivity<*, *>) {
                    activity.showLoading()
                }
            } catch (e: Exception) {
            }
        }
        AliVerifyUtils.login(activity) {
            try {
                if (activity is BaseActivity<*, *>) {
                    activity.dismissLoading()
                }
            } catch (e: Exception) {
            }
        }
    }
}

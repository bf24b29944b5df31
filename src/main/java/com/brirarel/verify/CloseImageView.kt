/*
 * Close-button image for the full-screen auth page. While attached to a window, it subscribes to
 * EventWxLogin and passes each event's code to AliVerifyUtils.loginWithWechat.
 */
package com.brirarel.verify

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.wellelor.lib.event.EventWxLogin
import com.wellelor.lib.util.UserClickUtil
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.unregisterEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CloseImageView(context: Context) :AppCompatImageView (context) {
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterEvent()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEvent()
    }

    /**
     * Delivered on the main thread. The login call is wrapped in UserClickUtil.fastInvoke.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatCode(event: EventWxLogin) {
        UserClickUtil.fastInvoke {
            AliVerifyUtils.loginWithWechat(event.code)
        }
    }
}

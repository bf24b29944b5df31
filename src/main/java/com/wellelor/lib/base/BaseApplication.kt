/*
 * Application base that initialises blankj's Utils with this context in onCreate and registers
 * itself on the default EventBus. After that, a posted LogoutEvent reaches openLoginActivity and a
 * LoginEvent reaches onLogin. A subclass must call super.onCreate, or neither subscriber is
 * registered.
 */
package com.wellelor.lib.base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.wellelor.lib.event.LoginEvent
import com.wellelor.lib.event.LogoutEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Sets up the lib's utilities and calls the app when login is needed (LogoutEvent) and after a
 * login (LoginEvent).
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        EventBus.getDefault().register(this)
    }

    /** Shows the login screen. */
    abstract fun openLoginActivity()

    /** A user has logged in. */
    abstract fun onLogin()

    /**
     * ThreadMode.MAIN delivers on the main thread even when the event is posted from a worker
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) = openLoginActivity()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) = onLogin()
}

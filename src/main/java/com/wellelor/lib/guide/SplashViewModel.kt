/*
 * The flags are read and written straight from SharedPreferences through the companion, so other
 * code checks them without a view model. The instance adds agreePrivacy and the config request,
 * whose result or failure arrives through the two LiveData.
 */
package com.wellelor.lib.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.wellelor.lib.entity.InitConfigEntity
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.UserInfoManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

/**
 * The start: the consent to the privacy policy, the init config, and whether the user has been
 * through the guide. The two flags live in their own file, so logging out (which clears the default
 * one) keeps them.
 */
class SplashViewModel : BaseViewModel() {

    companion object {
        private const val KEY_AGREE_PRIVACY = "agree_privacy"
        private const val KEY_GUIDE = "has_guide"

        /**
         * A getter, so the "splash" file is looked up again on each use.
         */
        private val sp get() = SPUtils.getInstance("splash")

        fun isAgreePrivacy(): Boolean = sp.getBoolean(KEY_AGREE_PRIVACY)

        fun isGuide(): Boolean = sp.getBoolean(KEY_GUIDE)

        /**
         * The true third argument writes with commit, so the flag is on disk once the call
         * returns.
         */
        fun saveHasGuide() = sp.put(KEY_GUIDE, true, true)

        fun clearGuide() = sp.remove(KEY_GUIDE, true)
    }

    /** The config arrived and is kept. */
    val initConfigResult = MutableLiveData<InitConfigEntity>()

    val initFailResult = MutableLiveData<AppException>()

    fun agreePrivacy() = sp.put(KEY_AGREE_PRIVACY, true, true)

    /** Fetches the config (with a visitor token when nobody is logged in) and keeps it. */
    fun getInitConfig(application: Application) {
        // The config is saved before it is posted, so an observer of initConfigResult already
        // finds it in UserInfoManager.
        request(block = { NetworkApi.service.getInitConfig() }, success = {
            UserInfoManager.saveInitConfig(it)
            initConfigResult.postValue(it)
        }, error = { initFailResult.postValue(it) })
    }
}

/*
 * Prepares process-wide services at startup and handles the login hooks inherited from
 * BaseApplication. The default Realm database and the audio recorder are set up on every launch,
 * but third-party SDKs only once privacy consent has been stored. The login overrides switch
 * between the forced-login screen and the IM session.
 */
package com.wellelor.ai.lawyer.start

import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.audio.recorder.RecordManagerUtils
import com.brirarel.verify.AliVerifyUtils
import com.brirarel.verify.StartForceLoginActivity
import com.wellelor.ai.lawyer.consult.util.ImRegisterUtil
import com.wellelor.lib.base.BaseApplication
import com.wellelor.lib.guide.SplashViewModel
import com.wellelor.lib.util.GravityEngineUtil
import com.wellelor.lib.util.ThirdInitUtil

import io.realm.Realm
import io.realm.RealmConfiguration

class AIApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        Realm.init(this)
        // Realm deletes the local database instead of migrating when the schema changes, so
        // raising schemaVersion wipes stored data; queries and writes on the UI thread are
        // allowed.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .schemaVersion(2)
                .deleteRealmIfMigrationNeeded()
                .build()
        )
        RecordManagerUtils.init(this)
        // Before consent, WelcomeActivity runs this init later, once the user agrees.
        if (SplashViewModel.isAgreePrivacy()) {
            ThirdInitUtil.init(this)
        }
    }

    override fun openLoginActivity() {
        ActivityUtils.startActivity(StartForceLoginActivity::class.java)
        ImRegisterUtil.logout()
    }

    override fun onLogin() {
        AliVerifyUtils.closePage()
        ActivityUtils.finishActivity(StartForceLoginActivity::class.java)
        GravityEngineUtil.onRegister()
        ImRegisterUtil.login {
        }
    }

}

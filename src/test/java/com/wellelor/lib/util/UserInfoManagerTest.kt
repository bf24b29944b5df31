/*
 * Feeds UserInfoManager init configs parsed from JSON by Gson and checks what it reports
 * afterwards. Switches are read from the config map, and a key that is absent counts as off. A
 * save without a token keeps the earlier token. The user object handed out is the one that later
 * reads return, until the preferences are cleared and it reads as gone.
 */
package com.wellelor.lib.util

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.lib.entity.InitConfigEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserInfoManagerTest {

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    private fun saveConfig(json: String) = UserInfoManager.saveInitConfig(GsonUtils.fromJson(json, InitConfigEntity::class.java))

    @Test
    fun switchesComeFromTheConfigAndAMissingOneIsOff() {
        saveConfig(
            """{"token":"t1","config":{"client.pay.enable":true,"client.guide.pay.enable":false,
               "client.lawyer.enable":true,"client.pay.channel":["weixin","alipay"],"client.alipay.discount.price":3}}"""
        )
        assertTrue(UserInfoManager.isOpenPay)
        assertFalse(UserInfoManager.isOpenGuidePay())
        assertTrue(UserInfoManager.isLawyerEnable())
        assertFalse(UserInfoManager.isOpenCompanyPay())
        assertFalse(UserInfoManager.isAppAudit)
        assertEquals(listOf("weixin", "alipay"), UserInfoManager.getPayChannelList())
        // Gson parses every JSON number in an untyped map as a Double, so the 3 in the JSON comes
        // back as 3.0.
        assertEquals(3.0, UserInfoManager.getInitConfig("client.alipay.discount.price"))
        assertEquals("t1", UserInfoManager.getToken())
    }

    @Test
    fun aVisitorTokenIsNoLoginAndForcedLoginWaitsForOne() {
        saveConfig("""{"token":"visitor","userInfo":{"userId":"7","isLogin":false},"config":{"client.force.login.enable":true}}""")
        assertFalse(UserInfoManager.isLogin)
        assertTrue(UserInfoManager.needFirstLogin())

        // This second save has no token, yet getToken still gives the visitor token from the first
        // save.
        saveConfig("""{"userInfo":{"userId":"7","isLogin":true,"isVip":true},"config":{"client.force.login.enable":true}}""")
        assertTrue(UserInfoManager.isLogin())
        assertTrue(UserInfoManager.isVip)
        assertFalse(UserInfoManager.needFirstLogin())
        assertEquals("visitor", UserInfoManager.getToken())
    }

    @Test
    fun clearingThePreferencesLogsOutAndAChangedUserLastsUntilTheNextSave() {
        saveConfig("""{"token":"t2","userInfo":{"userId":"9","isLogin":true,"image":"xiaoLv"}}""")
        // The change is made on the object that userInfo returns and getUserInfo then shows it, so
        // both read one held instance until the next save.
        UserInfoManager.userInfo?.image = "xiaoFa"
        assertEquals("xiaoFa", UserInfoManager.getUserInfo()?.image)

        SPUtils.getInstance().clear()
        assertNull(UserInfoManager.userInfo)
        assertFalse(UserInfoManager.isLogin)
        assertEquals("", UserInfoManager.getUserId())
    }
}

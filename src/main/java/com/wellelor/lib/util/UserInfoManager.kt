/*
 * Reads go through small caches keyed by the stored JSON text. While the stored string is
 * unchanged, the parsed object is reused; any save replaces the text, so the next read parses
 * again. The login and VIP checks depend on both the token and the cached user, and every config
 * switch goes through getInitConfig(key). saveInitConfig splits an incoming config and routes its
 * token and user to their own keys.
 */
package com.wellelor.lib.util

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.wellelor.lib.entity.InitConfigEntity
import com.wellelor.lib.entity.UserInfoEntity

/**
 * The token and the user, kept as JSON in the default SPUtils file, so clearing that file logs the
 * user out; the init config, in a file of its own, outlasts that clear. Each is parsed once per
 * stored text: a change made to the returned user object lasts until something new is saved. The
 * switches are read from the config's client.* values; a missing value counts as off.
 */
object UserInfoManager {
    private const val KEY_TOKEN = "user_token"
    private const val KEY_USER = "user_info"
    private const val KEY_CONFIG = "init_config"

    /**
     * The text last parsed into userCache. It is compared with the stored text to tell whether the
     * cache is stale.
     */
    private var userJson: String? = null
    private var userCache: UserInfoEntity? = null
    private var configJson: String? = null
    private var configCache: InitConfigEntity? = null

    private val sp get() = SPUtils.getInstance()
    private val configSp get() = SPUtils.getInstance(KEY_CONFIG)

    /**
     * Synchronized so two threads cannot interleave the comparison and the cache update.
     */
    val userInfo: UserInfoEntity?
        @Synchronized get() {
            val json = sp.getString(KEY_USER, null)
            if (json != userJson) {
                userCache = json?.let { GsonUtils.fromJson(it, UserInfoEntity::class.java) }
                userJson = json
            }
            return userCache
        }

    @JvmName("userInfo")
    fun getUserInfo(): UserInfoEntity? = userInfo

    val userId: String get() = userInfo?.userId.orEmpty()

    @JvmName("userId")
    fun getUserId(): String = userId

    /**
     * Returns an empty string when no token was saved, which isLogin treats as logged out.
     */
    fun getToken(): String = sp.getString(KEY_TOKEN, "")

    /** A token, and a user the server marks as logged in (not a visitor). */
    val isLogin: Boolean get() = getToken().isNotEmpty() && userInfo?.isLogin == true

    @JvmName("checkLogin")
    fun isLogin(): Boolean = isLogin

    val isVip: Boolean get() = userInfo?.isVip == true

    @JvmName("checkVip")
    fun isVip(): Boolean = isVip

    /** Membership payment is switched on. */
    val isOpenPay: Boolean get() = getInitConfig("client.pay.enable") == true

    /** The paywall comes before the login check. */
    val isOpenGuidePay: Boolean get() = getInitConfig("client.guide.pay.enable") == true

    @JvmName("checkOpenGuidePay")
    fun isOpenGuidePay(): Boolean = isOpenGuidePay

    /** New users go through the guide. */
    val isOpenGuide: Boolean get() = getInitConfig("client.guide.enable") == true

    /** The app is in a store's review. */
    val isAppAudit: Boolean get() = getInitConfig("client.app.audit") == true

    @JvmName("checkAppAudit")
    fun isAppAudit(): Boolean = isAppAudit

    fun isOpenCompanyPay(): Boolean = getInitConfig("client.company.pay.enable") == true

    fun isLawyerEnable(): Boolean = getInitConfig("client.lawyer.enable") == true

    /** The app cannot be used before a login, and nobody is logged in. */
    fun needFirstLogin(): Boolean = getInitConfig("client.force.login.enable") == true && !isLogin

    /** The pay channels offered, e.g. "weixin" and "alipay". */
    val payChannelList: List<String>
        get() = (getInitConfig("client.pay.channel") as? List<*>)?.map { it.toString() }.orEmpty()

    @JvmName("payChannels")
    fun getPayChannelList(): List<String> = payChannelList

    /** The Referer that WeChat's H5 pay needs. */
    val h5Params: String get() = getInitConfig("client.h5.pay.referer")?.toString().orEmpty()

    /** The customer service: "cropid" and "url". */
    fun getWxServiceInfo(): Map<*, *>? = getInitConfig("client.wx.service") as? Map<*, *>

    @Synchronized
    fun getInitConfig(): InitConfigEntity? {
        val json = configSp.getString(KEY_CONFIG, null)
        if (json != configJson) {
            configCache = json?.let { GsonUtils.fromJson(it, InitConfigEntity::class.java) }
            configJson = json
        }
        return configCache
    }

    /**
     * Config values are raw parsed JSON, so the switches above count only a Boolean true; the
     * string "true" reads as off.
     */
    fun getInitConfig(key: String): Any? = getInitConfig()?.config?.get(key)

    /**
     * Written with commit, so the value is on disk when the call returns.
     */
    fun saveToken(token: String) = sp.put(KEY_TOKEN, token, true)

    /**
     * A null user stores a null string, which SharedPreferences treats as removing the key.
     */
    fun saveUserInfo(userInfo: UserInfoEntity?) = sp.put(KEY_USER, userInfo?.let { GsonUtils.toJson(it) }, true)

    /** Keeps the config, and the token and user it brings. */
    fun saveInitConfig(config: InitConfigEntity?) {
        config ?: return
        // An empty or missing token keeps the saved one, and a missing user keeps the saved user.
        config.token?.takeIf { it.isNotEmpty() }?.let { saveToken(it) }
        config.userInfo?.let { saveUserInfo(it) }
        // The stored copy drops token and user, so the config file never holds them.
        configSp.put(KEY_CONFIG, GsonUtils.toJson(config.copy(token = null, userInfo = null)), true)
    }
}

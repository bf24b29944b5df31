/*
 * Drives one-tap phone-number login through the PhoneNumberAuthHelper SDK, shown either as a
 * full-screen page or as a bottom dialog, and then finishes the login against the app's server.
 * login and loginWithDialog each run preLogin to get the helper and wire up click handling, store
 * loginOpenedCallback, apply a page layout, and then request a token. TokenResultHandler receives
 * the SDK result and calls back into loginWithVerify, which posts the token through NetworkApi and
 * passes the response to loginSuccess. The object holds state that the handler classes read and
 * write: the helper, available, agreementChecked and loginOpenedCallback. Close buttons and error
 * handlers both end up in closePage and dismissLoading.
 */
package com.brirarel.verify

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.wellelor.lib.entity.LogoutEntity
import com.wellelor.lib.guide.SplashViewModel
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.ui.AppWebActivity
import com.wellelor.lib.ui.LoginActivity
import com.wellelor.lib.ui.model.LoginViewModel
import com.wellelor.lib.util.ActivityUtilsMore
import com.wellelor.lib.util.H5Url
import com.wellelor.lib.util.UserInfoManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object AliVerifyUtils {

    internal const val TAG: String = "AliVerifyUtils"

    /**
     * Set by preLogin and cleared by release. Every other method null-checks it, so calls made
     * before preLogin or after release do nothing.
     */
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    /**
     * These codes are compared with the "code" value that the SDK passes to the UI click listener
     * and to TokenResultHandler. CODE_CANCEL_LOGIN is matched in both places.
     */
    internal const val CODE_CANCEL_LOGIN = "700000"
    internal const val CODE_CHANGE_OTHER_LOGIN = "700001"
    internal const val CODE_OPEN_LOGIN_SUCCESS = "600001"
    internal const val CODE_LOGIN_TOKEN_SUCCESS = "600000"
    internal const val CODE_NET_ERROR = "600011"

    /**
     * 是否勾选用户协议
     *
     * 唤起登录页成功时重置为未勾选
     */
    internal var agreementChecked: Boolean = false
    /**
     * Passed to setAuthSDKInfo on each preLogin call, before the click listener and prefetch are
     * set up.
     */
    private const val UM_APP_SECRET = "YOUR_ALIYUN_AUTH_SDK_INFO"

    private var mTokenResultListener: TokenResultListener? = null

    /**
     * 唤醒一键登录页面时，登录页面回调
     */
    internal var loginOpenedCallback: (() -> Unit)? = null

    /**
     * Starts as true and is rewritten by PreLoginResultHandler after each accelerateLoginPage
     * attempt: true on success, false on failure. isAvailable returns it.
     */
    internal var available = true

    /**
     * Gets the helper with a new TokenResultHandler and enables SDK logging only in debug builds.
     * It then registers the SDK key and the click listener, and starts prefetching with a 5000 ms
     * timeout. Both login entry points call it first, so all of this is applied again on every
     * login.
     */
    private fun preLogin(context: Context) {
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(context, TokenResultHandler())
        mPhoneNumberAuthHelper!!.reporter.setLoggerEnable(AppUtils.isAppDebug())
        mPhoneNumberAuthHelper!!.setAuthSDKInfo(UM_APP_SECRET)

        // The SDK reports taps on its own controls here as a code plus an optional JSON string. A
        // null or empty string leaves jsonObject null, and the branches below then fall back to
        // false or to empty strings.
        mPhoneNumberAuthHelper!!.setUIClickListener { code, _, jsonString ->
            val jsonObject = if (jsonString.isNullOrEmpty()) {
                null
            } else {
                JSONObject(jsonString)
            }

            when (code) {
                CODE_CANCEL_LOGIN -> {
                    closePage()
                }

                // Switching to another login method closes this page first and then opens
                // LoginActivity.
                CODE_CHANGE_OTHER_LOGIN -> {
                    closePage()
                    LoginActivity.openActivity()
                }

                "700002" -> {

                }

                "700003" -> {
                    // Copies the checkbox state into agreementChecked. With no JSON payload the
                    // state counts as unchecked.
                    val checked = jsonObject?.getBoolean("isChecked") ?: false
                    agreementChecked = checked
                }

                "700004", "700009" -> {
                    val url = jsonObject?.getString("url") ?: ""
                    val name = jsonObject?.getString("name") ?: ""
                    AppWebActivity.openActivity(url, name)
                }

                else -> {

                }
            }
        }

        // 提前拉取一键登录弹窗所需的数据，加快弹窗弹起的速度
        /**
         * 加速登录提前拉取信息
         * @param accelerateLoginPageTimeout 超时时间(ms)
         * @param listener 拉取信息回调
         */
        mPhoneNumberAuthHelper?.accelerateLoginPage(5000, PreLoginResultHandler())
    }

    /**
     * 打开原生的登录界面
     *
     */
    fun login(context: Context, callback: (() -> Unit)? = null) {
        // preLogin must run first, because initLoginPage returns early while the helper is still
        // null.
        preLogin(context)
        // Stored before the token request, so TokenResultHandler finds this callback when the page
        // opens or the request fails.
        loginOpenedCallback = callback
        initLoginPage(context)
        // 唤起登录页
        mPhoneNumberAuthHelper?.getLoginToken(ActivityUtils.getTopActivity(), 5000)
    }

    /**
     * 打开原生的弹窗构建的登录界面
     *
     */
    fun loginWithDialog(context: Context, callback: (() -> Unit)? = null) {
        preLogin(context)
        loginOpenedCallback = callback
        // initLoginDialogPage removes all earlier registered views before adding its own, so the
        // full-page close button does not carry over into the dialog.
        initLoginDialogPage(context)
        // 唤起登录页
        mPhoneNumberAuthHelper?.getLoginToken(ActivityUtils.getTopActivity(), 3000)
    }

    /**
     * Reflects the result of the last prefetch. Before any prefetch has finished it returns the
     * initial true.
     */
    fun isAvailable(): Boolean {
        return available
    }

    /**
     * Reached from the cancel, switch and close-button paths, from loginSuccess and from
     * TokenResultHandler.onTokenFailed. With no helper it does nothing.
     */
    fun closePage() {
        mPhoneNumberAuthHelper?.quitLoginPage()
    }

    /**
     * Called once the server login call returns or throws: from loginWithVerify and
     * loginWithWechat, and from both error handlers.
     */
    internal fun dismissLoading() {
        mPhoneNumberAuthHelper?.hideLoginLoading()
    }

    /**
     * Only drops the reference. A later login call runs preLogin again and gets the helper anew.
     */
    fun release() {
        mPhoneNumberAuthHelper = null
    }

    /**
     * 全屏一键登录页面配置
     */
    private fun initLoginPage(context: Context) {
        // Nothing is configured unless preLogin has already set the helper.
        val authHelper = mPhoneNumberAuthHelper ?: return
        authHelper.expandAuthPageCheckedScope(false)

        // API level 26 alone gets SCREEN_ORIENTATION_BEHIND, which takes the orientation of the
        // activity underneath. Every other level uses sensor portrait.
        val screenOrientation = if (Build.VERSION.SDK_INT == 26) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // 状态栏高度(dp)，内容区域偏移状态栏高度
        val statusHeight = SizeUtils.px2dp(BarUtils.getStatusBarHeight().toFloat())

        /* ------------ 授权页UI配置的builder ------------ */
        val builder = AuthUIConfig.Builder()
            /* ------------ 状态栏 导航栏 字体颜色 ------------ */
            .setLightColor(false) // 状态栏和导航栏字体颜色，false为白色，true为黑色。仅适用于android 6.0及以上。

            /* -------------导航栏 配置-------------- */
            .setNavHidden(true) //导航栏隐藏
            .setNavColor(Color.TRANSPARENT)     //导航栏背景颜色
            .setNavText("") //导航栏中间的标题
            .setNavReturnImgPath("icon_login_close") //导航栏返回图标 String返回的图片路径

            /* -------------状态栏 配置-------------- */
            .setStatusBarHidden(false) //状态栏隐藏
            .setStatusBarColor(Color.TRANSPARENT) //状态栏颜色
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setLogBtnToastHidden(true) // 隐藏未勾选用户协议时点击登录按钮弹出的Toast

            /* ------------ 中间 协议相关 ---------- */
            .setProtocolAction(AppUtils.getAppPackageName())

            /* ------------ 中间 logo图片 ------------ */
            .setLogoImgPath("icon_verify_logo") //logo图片的路径，String类型
            .setLogoWidth(122)
            .setLogoHeight(162)
            .setLogoOffsetY(173 - statusHeight)

            /* ------------ 中间 手机号码掩码 ------------ */
            .setSloganHidden(true)
            .setNumberColor(Color.WHITE)
            .setNumberSize(26)
            .setNumFieldOffsetY(385 - statusHeight)

            /* ------------ 中间 登录按钮 ------------ */
            .setLogBtnText("一键登录") // 登录按钮的文本
            .setLogBtnWidth(330)
            .setLogBtnHeight(50)
            .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)// 登录按钮在middle区域的水平方向对齐方式
            .setLogBtnTextSize(18)
            .setLogBtnTextColor(Color.WHITE)
            .setLogBtnOffsetY(445 - statusHeight)
            .setLogBtnBackgroundPath("bg_verify_login_btn") //登录按钮的背景图片路径，String类型
            // 不显示
            .setSwitchAccHidden(true) /* ------------ 中间 暂无其他登录方式 ------------ */
            .setAppPrivacyOne("《用户协议》", H5Url.get用户协议()) //协议1的名称和url，仅支持在http://和https://开头
            .setAppPrivacyTwo("《隐私协议》", H5Url.get隐私政策()) //协议2的名称和url，仅支持在http://和https://开头
            .setAppPrivacyColor(
                ColorUtils.getColor(com.wellelor.lib.R.color.black69),
                Color.WHITE // 可点击部分的字体颜色
            )
            .setPrivacyTextSize(12)
            .setProtocolGravity(Gravity.CENTER) //协议栏部位在布局中的对齐方式
            .setPrivacyBefore("我已阅读并同意") //隐私条款名称的前置文字，String类型
            .setUncheckedImgPath("icon_agreement_check_normal")
            .setCheckedImgPath("icon_agreement_checked")
            .setProtocolLayoutGravity(Gravity.BOTTOM or Gravity.CENTER) //协议栏在底部水平居中
            .setPrivacyOffsetY(-30) // 协议栏距离底部的偏移
            .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            /* ------------ 最底下是底部背景 ------------ */
            .setPageBackgroundPath("bg_app_login")

            /*------------ 隐私敏感信息提示框，依据不同注册拉起协议页的方式而应（点登录/复选框）用设置：------------ */
            //默认为true，是否需要弹出「敏感信息提示框」False：点击登录或者点击check后不需要弹出“敏感信息提示框”，而是直接跳转自定义协议界面，如果开发者也定制了“隐私信息提示框”，则也是跳转到该界面（此种是互斥操作，根据开发者自行定制一个）True：点击登录或者点击check后需要弹出“敏感信息提示框”
            .setPrivacyAlertIsNeedShow(false)

            /* ------------ 登录页面flag为portrait ------------ */
            .setScreenOrientation(screenOrientation)
            .setPrivacyAlertIsNeedShow(true)
            .setPrivacyAlertIsNeedAutoLogin(true)
            .setPrivacyAlertCornerRadiusArray(intArrayOf(10, 10, 10, 10))
            .setPrivacyAlertAlignment(Gravity.CENTER)
            .setPrivacyAlertWidth(290)
            .setPrivacyAlertHeight(250)
            .setPrivacyAlertTitleColor(Color.WHITE)
            .setPrivacyAlertTitleOffsetY(29)
            .setPrivacyAlertTitleTextSize(18)
            .setPrivacyAlertContentTextSize(15)
            .setPrivacyAlertContentAlignment(Gravity.CENTER)
            .setPrivacyAlertContentHorizontalMargin(20)
            .setPrivacyAlertContentColor(ColorUtils.getColor(com.wellelor.lib.R.color.theme_color))
            .setPrivacyAlertContentVerticalMargin(16)
            .setPrivacyAlertBtnBackgroundImgPath("bg_verify_login_btn")
            .setPrivacyAlertPageBackgroundPath("bg_app_dialog")
            .setPrivacyAlertBtnTextColor(Color.WHITE)
            .setPrivacyAlertBtnWidth(190)
            .setPrivacyAlertBtnHeigth(44)
            .setPrivacyAlertCloseBtnShow(false)
            .setTapPrivacyAlertMaskCloseAlert(false)
            .setPrivacyAlertBtnGrivaty(
                intArrayOf(
                    RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL
                )
            )
            .setPrivacyAlertBtnOffsetY(76)

        // Each vertical offset in the builder subtracts statusHeight, the status bar height in dp.
        // With a 24 dp status bar, the logo sits at 173 − 24 = 149, the number field at 385 − 24 =
        // 361 and the login button at 445 − 24 = 421.
        authHelper.setAuthUIConfig(builder.create())

        /* ------------ 左上角添加 关闭按钮 ------------ */
        val dp44 = dp2px(44F)
        // This view is also the EventWxLogin subscriber. WeChat codes reach loginWithWechat only
        // while it is attached to the page.
        val closeImageView = CloseImageView(context)
        closeImageView.setImageResource(R.drawable.icon_login_close)
        // Height is fixed at 44 dp (for example, 132 px at density 3). Width wraps the icon plus
        // 16 dp of padding on each side.
        closeImageView.layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp44)
        val dp16 = dp2px(16F)
        closeImageView.setPadding(dp16, 0, dp16, 0)

        // Placed in the page body. Tapping it closes the page through the custom interface.
        val builder2 = AuthRegisterViewConfig.Builder()
            .setView(closeImageView)
            .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY) //Android
            .setCustomInterface {
                closePage()
            }

        mPhoneNumberAuthHelper?.addAuthRegistViewConfig(
            "layout_navigation_bar", builder2.build()
        )

        // Inflated without a parent, so its layout params are set explicitly: centered
        // horizontally, 166 dp below the top of the body. Tapping phone_imageView opens
        // LoginActivity and then closes this page. The SDK-level custom interface does nothing.
        val builderBottom =
            AuthRegisterViewConfig.Builder().setView(
                LayoutInflater.from(context).inflate(R.layout.layout_switch_login, null, false)
                    .apply {
                        findViewById<View>(R.id.phone_imageView).setOnClickListener {

                            LoginActivity.openActivity()
                            closePage()
                        }

                        layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = dp2px(166F)
                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                        }

                    }).setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface {

                }

        mPhoneNumberAuthHelper?.addAuthRegistViewConfig(
            "layout_switch_login",
            builderBottom.build()
        )
        // Clears any views registered on the privacy alert earlier, so the cancel button added
        // below is the only one.
        mPhoneNumberAuthHelper?.removePrivacyAuthRegisterViewConfig()

        // Adds a cancel button to the privacy alert. It is 190 × 44 dp, the same size as the
        // alert's own button, and sits bottom-centered 20 dp above the edge. Its attach listener
        // lifts the other children to a 76 dp bottom margin. Tapping it calls quitPrivacyPage,
        // which closes only the alert.
        val privacyCancelConfig = AuthRegisterViewConfig.Builder().setView(
            LayoutInflater.from(context).inflate(R.layout.layout_privacy_cancel, null, false)
                .apply {
                    addOnAttachStateChangeListener(PrivacyCancelAttachListener())
                    layoutParams =
                        RelativeLayout.LayoutParams(dp2px(190F), dp2px(44F)).apply {
                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            setMargins(0, 0, 0, dp2px(20f))
                        }
                }
        ).setRootViewId(2).setCustomInterface {
            mPhoneNumberAuthHelper?.quitPrivacyPage()
        }
        mPhoneNumberAuthHelper?.addPrivacyAuthRegistViewConfig("", privacyCancelConfig.build())
    }

    private fun initLoginDialogPage(context: Context) {
        // Returns early when preLogin has not set the helper.
        val authHelper = mPhoneNumberAuthHelper ?: return

        // Removes every custom view and XML layout registered before, including the full-page
        // close button and privacy cancel button, so the dialog starts with none.
        authHelper.removeAuthRegisterViewConfig()
        authHelper.removeAuthRegisterXmlConfig()
        authHelper.removePrivacyAuthRegisterViewConfig()
        authHelper.removePrivacyRegisterXmlConfig()

        authHelper.expandAuthPageCheckedScope(false)

        val screenOrientation = if (Build.VERSION.SDK_INT == 26) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // 授权页UI配置的builder
        val builder = AuthUIConfig.Builder()
            .setScreenOrientation(screenOrientation)
            /* ------------ 协议相关 ------------ */
            .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#7730F6"))
            /* ------------ 弹窗尺寸 ------------ */
            .setDialogWidth(SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()))
            .setDialogHeight(324)
            .setDialogBottom(true)
            /* ------------ 导航栏 ------------ */
            .setNavHidden(false)
            .setNavReturnHidden(false)
            /* ------------ 状态栏 ------------ */
            .setStatusBarHidden(false) //状态栏隐藏
            .setStatusBarColor(Color.TRANSPARENT) //状态栏颜色
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            .setNavReturnImgPath("icon_login_close_end") //导航栏返回图标 String返回的图片路径
            /* ------------ 协议相关 ------------ */
            .setProtocolAction(AppUtils.getAppPackageName())
            /* ------------ 中间 logo图片 ------------ */
            .setLogoHidden(true)
            /* ------------ 中间 手机号码掩码 ------------ */
            .setSloganOffsetY(6)
            .setSloganTextColor(ColorUtils.getColor(com.wellelor.lib.R.color.black66))
            .setSloganTextSizeDp(15)
            .setNumberColor(ColorUtils.getColor(com.wellelor.lib.R.color.black63))
            .setNumberSize(32)
            .setNumFieldOffsetY(43)
            .setLogBtnToastHidden(true)
            /* ------------ 中间 登录按钮 ------------ */
            .setLogBtnText("一键登录") // 登录按钮的文本
            .setLogBtnWidth(278)
            .setLogBtnHeight(45)
            .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)// 登录按钮在middle区域的水平方向对齐方式
            .setLogBtnTextSize(18)
            .setLogBtnTextColor(Color.WHITE)
            .setLogBtnOffsetY(106)
            .setLogBtnBackgroundPath("bg_verify_login_btn") //登录按钮的背景图片路径，String类型
            /* ------------ 中间 暂无其他登录方式 ------------ */
            // 不需要
            .setSwitchAccHidden(true)
            /* ------------ 底部 协议栏 ------------ */
            .setAppPrivacyOne("《用户协议》", H5Url.get用户协议()) //协议1的名称和url，仅支持在http://和https://开头
            .setAppPrivacyTwo("《隐私协议》", H5Url.get隐私政策()) //协议2的名称和url，仅支持在http://和https://开头
            .setAppPrivacyColor(
                ColorUtils.getColor(com.wellelor.lib.R.color.black69),
                ColorUtils.getColor(com.wellelor.lib.R.color.theme_color) // 可点击部分的字体颜色
            )
            .setPrivacyTextSize(13)
            .setProtocolGravity(Gravity.CENTER) //协议栏部位在布局中的对齐方式
            .setPrivacyBefore("请仔细阅读") //隐私条款名称的前置文字，String类型
            .setUncheckedImgPath("icon_agreement_check_normal")
            .setCheckedImgPath("icon_agreement_checked")
            .setProtocolLayoutGravity(Gravity.BOTTOM or Gravity.CENTER) //协议栏在底部水平居中
            .setPrivacyOffsetY(-30) // 协议栏距离底部的偏移
            /* ------------ 最底下是底部背景 ------------ */
            .setPageBackgroundPath("bg_r15_white_top")
            .setScreenOrientation(screenOrientation)
            /* ------------ 隐私敏感信息弹框 ------------ */
            .setPrivacyAlertMaskIsNeedShow(false)
            .setPrivacyAlertMaskAlpha(0.3f)
            .setPrivacyAlertAlpha(1.0f)
            .setPrivacyAlertIsNeedShow(true)
            .setPrivacyAlertIsNeedAutoLogin(true)
            .setPrivacyAlertCornerRadiusArray(intArrayOf(15, 15, 0, 0))
            .setPrivacyAlertAlignment(Gravity.BOTTOM)
            .setPrivacyAlertWidth(SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()))
            .setPrivacyAlertHeight(250)
            .setPrivacyAlertTitleOffsetY(23)
            .setPrivacyAlertTitleTextSize(18)
            .setPrivacyAlertContentTextSize(15)
            .setPrivacyAlertContentAlignment(Gravity.CENTER)
            .setPrivacyAlertContentHorizontalMargin(28)
            .setPrivacyAlertContentVerticalMargin(16)
            .setPrivacyAlertBtnBackgroundImgPath("bg_agree_privacy")
            .setPrivacyAlertBtnTextColor(Color.WHITE)
            .setPrivacyAlertBtnWidth(230)
            .setPrivacyAlertBtnHeigth(44)
            .setPrivacyAlertCloseBtnShow(false)
            .setTapPrivacyAlertMaskCloseAlert(false)
            .setPrivacyAlertEntryAnimation("")
            .setPrivacyAlertExitAnimation("")
            .setPrivacyAlertBtnGrivaty(
                intArrayOf(
                    RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL
                )
            )
            .setPrivacyAlertBtnOffsetY(36)

        // The dialog width is the screen width converted to dp; for example, 1080 px at density 3
        // gives 360. The dialog and the privacy alert, which uses the same width, therefore span
        // the screen. The dialog height is fixed at 324 dp.
        mPhoneNumberAuthHelper?.setAuthUIConfig(builder.create())

        // The same switch-login view as the full page, with the same 166 dp top margin, here
        // placed inside the 324 dp dialog.
        val builderBottom = AuthRegisterViewConfig.Builder().setView(
            LayoutInflater.from(context).inflate(R.layout.layout_switch_login, null, false)
                .apply {
                    findViewById<View>(R.id.phone_imageView).setOnClickListener {

                        LoginActivity.openActivity()
                        closePage()
                    }

                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = dp2px(166F)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }

                }).setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
            .setCustomInterface {

            }

        mPhoneNumberAuthHelper?.addAuthRegistViewConfig(
            "layout_switch_login",
            builderBottom.build()
        )
        mPhoneNumberAuthHelper?.removePrivacyAuthRegisterViewConfig()

        // The cancel button matches the dialog alert button size of 230 × 44 dp and sits 24 dp
        // above the bottom. Its listener lifts the other alert children to an 80 dp bottom margin.
        val privacyCancelConfig = AuthRegisterViewConfig.Builder().setView(
            LayoutInflater.from(context).inflate(R.layout.layout_privacy_cancel, null, false)
                .apply {
                    addOnAttachStateChangeListener(DialogPrivacyAttachListener())
                    layoutParams =
                        RelativeLayout.LayoutParams(dp2px(230F), dp2px(44F)).apply {
                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            setMargins(0, 0, 0, dp2px(24f))
                        }
                }
        ).setRootViewId(2).setCustomInterface {
            mPhoneNumberAuthHelper?.quitPrivacyPage()
        }
        mPhoneNumberAuthHelper?.addPrivacyAuthRegistViewConfig("", privacyCancelConfig.build())
    }

    // 根据token登录
    internal fun loginWithVerify(token: String) {
        // CoroutineExceptionHandler here is the companion Key. The coroutine context finds this
        // handler through that key when the launch throws, for example on a network error, and the
        // handler shows a toast and hides the loading.
        val exceptionHandler = VerifyLoginErrorHandler(CoroutineExceptionHandler)
        // A new scope is created on each call and is not tied to any lifecycle. The body runs on
        // the main thread, and only the request moves to IO.
        CoroutineScope(exceptionHandler).launch(Dispatchers.Main) {
            // Request body: loginType names the method, and the key of the same name holds the
            // credentials, e.g. {loginType: "aliverify", aliverify: {token: …}}.
            val map = mutableMapOf<String, Any>()
            map["loginType"] = "aliverify"
            map["aliverify"] = mutableMapOf("token" to token)

            val logoutEntity = withContext(Dispatchers.IO) {
                NetworkApi.service.login(map)
            }
            // Runs after any normal response. Only a response whose isSucces is true continues to
            // loginSuccess; otherwise the coroutine ends here with the loading hidden.
            dismissLoading()
            if (logoutEntity.isSucces()) {
                loginSuccess(logoutEntity.data)
            }
        }
    }

    // 根据微信code登录
    internal fun loginWithWechat(code: String) {
        // Same flow as loginWithVerify, but sends the WeChat code in place of the token and uses
        // its own error handler.
        val exceptionHandler = WechatLoginErrorHandler(CoroutineExceptionHandler)

        CoroutineScope(exceptionHandler).launch(Dispatchers.Main) {
            val map = mutableMapOf<String, Any>()
            map["loginType"] = "weixin"
            map["weixin"] = mutableMapOf("code" to code)

            val logoutEntity = withContext(Dispatchers.IO) {

                NetworkApi.service.login(map)
            }
            dismissLoading()
            if (logoutEntity.isSucces()) {
                loginSuccess(logoutEntity.data)
            }
        }
    }

    /**
     * Stores the login data when it is given, then routes to the home or guide screen. The page is
     * closed in every case, including when routing is skipped.
     */
    fun loginSuccess(login: LogoutEntity? = null) {
        login?.let { LoginViewModel.loginSuccess(it) }

        // Routing happens only when neither the home nor the recharge activity is already in the
        // stack. Example: a VIP user with neither in the stack has the guide flag saved and
        // HomeV2Activity started. A user who is neither guided nor VIP gets GuideFirstActivity.
        if (!ActivityUtilsMore.isHomeExistsInStack() && !ActivityUtilsMore.isRechargeExistsInStack()) {
            if (
                SplashViewModel.isGuide() || UserInfoManager.isVip()
            ) {
                SplashViewModel.saveHasGuide()
                // 跳转首页
                ActivityUtils.startActivity(
                    AppUtils.getAppPackageName(), "${AppUtils.getAppPackageName()}.home.HomeV2Activity"
                )
            } else {
                // 跳转引导页
                ActivityUtils.startActivity(
                    AppUtils.getAppPackageName(), "${AppUtils.getAppPackageName()}.guide.GuideFirstActivity"
                )
            }
        }
        closePage()
    }
}

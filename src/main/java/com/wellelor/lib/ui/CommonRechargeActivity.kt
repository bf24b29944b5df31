/*
 * Runs a pay flow shared by subclasses through a few fields: isPaying blocks a second order,
 * orderId marks an order awaiting its status, and payType, goodsId and payPrice are kept for the
 * payment report. createOrder calls onPayStart, then a MainScope coroutine either hands the order
 * to toPay or ends with onPayEnd(false). When onResume sees a nonzero orderId it runs
 * searchOrderStatus, which ends in paySuccess or onPayEnd(false). onDestroy releases the scope and
 * the pay helper.
 */
package com.wellelor.lib.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.lib.R
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.entity.OrderPayEntity
import com.wellelor.lib.event.LogoutEvent
import com.wellelor.lib.event.UserInfoRefreshEvent
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.ActivityUtilsMore
import com.wellelor.lib.util.H5PayUtil
import com.wellelor.lib.util.JLAttributeUtil
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.postEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The base of the membership and consultation pay screens. createOrder makes the order on the
 * server, and toPay opens its pay page (WeChat or Alipay H5) in a hidden WebView, whose pay app the
 * user leaves for. Back on this screen, the order's status is asked for; only a paid order counts,
 * and then the user info is fetched again. Back leaves through backOrStartHome.
 */
abstract class CommonRechargeActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    companion object {
        /** Opens the pay screen [cls], telling it where it was opened from. */
        fun openActivity(source: String, cls: Class<out Activity>) {
            // The source extra is what the source property reads back.
            ActivityUtils.startActivity(bundleOf("source" to source), cls)
        }
    }

    /** Where this screen was opened from; sent with the order. */
    val source: String
        /**
         * Read from the intent on each access, empty when missing; JvmName keeps this getter from
         * clashing with the explicit getSource below.
         */
        @JvmName("sourceValue") get() = intent.getStringExtra("source").orEmpty()

    fun getSource(): String = source

    /** "weixin" or "alipay". */
    var payType: String = "alipay"
        /**
         * JvmName keeps these accessors from clashing with the explicit getPayType and setPayType.
         */
        @JvmName("payTypeValue") get
        @JvmName("payTypeValue") set

    fun getPayType(): String = payType

    fun setPayType(type: String) {
        payType = type
    }

    /** The order being paid; 0 when none. */
    var orderId = 0

    var goodsId = ""

    /** An order is being made or paid, so no second one starts. */
    var isPaying = false

    /**
     * The whole-yuan part of the price, passed to the pay report.
     */
    private var payPrice = 0

    /** The order and status requests, ended with the screen. */
    private val scope = MainScope()

    /** The home screen to open when this screen closes and no home is open; null opens none. */
    abstract fun getHomeActivityClass(): Class<out Activity>?

    override fun initView(savedInstanceState: Bundle?) {
        // The ?. skips a layout with no back view.
        findViewById<View>(R.id.back_textView)?.setOnClickListener { backOrStartHome(false) }
        onBackPressedDispatcher.addCallback(this) { backOrStartHome(false) }
    }

    /** Makes the order for the goods and opens its pay page; [price] is the price shown, in yuan. */
    fun createOrder(goodsId: Int, payType: String, price: String, source: String, couponId: Int = 0) {
        // A tap while an order is being made or paid is ignored.
        if (isPaying) return
        // A logged-out user gets a LogoutEvent instead of an order, and no loading is shown.
        if (!UserInfoManager.isLogin) {
            postEvent(LogoutEvent())
            return
        }
        onPayStart()
        this.goodsId = goodsId.toString()
        this.payType = payType
        // Drops the fraction: "12.9" gives 12, and text that isn't a number gives 0.
        payPrice = price.toDoubleOrNull()?.toInt() ?: 0
        val params = mapOf("goodsId" to goodsId, "payType" to payType, "price" to price, "source" to source, "couponId" to couponId)
        scope.launch {
            // A thrown request counts like a failed answer: order is null, so the generic message
            // is shown.
            val order = runCatching { NetworkApi.service.createOrder(params) }.getOrNull()
            // A success with no data takes the error branch.
            if (order?.isSucces == true && order.data != null) {
                toPay(order.data)
            } else {
                ZZToast.showError(order?.message ?: "网络出错了，请稍后重试")
                onPayEnd(false)
            }
        }
    }

    fun onPayStart() {
        isPaying = true
        showLoading("正在创建订单")
    }

    fun onPayEnd(success: Boolean) {
        isPaying = false
        dismissLoading()
        // Clearing orderId stops onResume from asking again about a failed or unpaid order.
        if (!success) orderId = 0
    }

    /** Opens the order's pay page; the status is asked for when the user comes back. */
    fun toPay(order: OrderPayEntity) {
        orderId = order.orderId
        // Loading closes here because the status check only starts on return; isPaying stays true
        // until that check ends.
        dismissLoading()
        if (payType == "weixin") H5PayUtil.openPay(this, order.payUrl, order.domain) else H5PayUtil.openAliPay(this, order.payUrl)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume orderId is still 0, so nothing is asked.
        if (orderId != 0) searchOrderStatus()
    }

    /** Asks for the order's status three times, a second apart; only a paid order (2) goes on. */
    open fun searchOrderStatus() {
        // Copied so the loop asks about this order even if orderId changes meanwhile.
        val id = orderId
        scope.launch {
            showLoading("查询订单状态")
            var paid = false
            for (i in 0 until 3) {
                // Waits only between tries, so the three asks span about two seconds.
                if (i > 0) delay(1000)
                // Any error counts as not paid for that try.
                paid = runCatching { NetworkApi.service.getOrderStatus(id).data == 2 }.getOrDefault(false)
                if (paid) break
            }
            if (paid) {
                // Success keeps orderId so paySuccess can report it.
                onPayEnd(true)
                paySuccess(payPrice)
            } else {
                ZZToast.showInfo("订单未支付")
                onPayEnd(false)
            }
        }
    }

    /** Reports the payment, fetches the user (now a member) again and leaves the screen. */
    open fun paySuccess(payPrice: Int) {
        ZZToast.showOk("支付成功")
        JLAttributeUtil.onPay("vip", orderId.toString(), goodsId, payType, payPrice)
        // Cleared before the coroutine, so a resume during the user fetch starts no new check.
        orderId = 0
        scope.launch {
            // A failed fetch keeps the stored user; the refresh event and leaving happen either
            // way.
            runCatching { NetworkApi.service.getUserInfo() }.getOrNull()?.takeIf { it.isSucces }?.let { UserInfoManager.saveUserInfo(it.data) }
            postEvent(UserInfoRefreshEvent())
            backOrStartHome(true)
        }
    }

    /** Closes the screen, opening home first when none is open. */
    open fun backOrStartHome(needRefresh: Boolean) {
        // Home is opened before finish, so the app does not close to nothing when this was its
        // last screen.
        if (!ActivityUtilsMore.isHomeExistsInStack()) getHomeActivityClass()?.let { ActivityUtils.startActivity(it) }
        finish()
    }

    override fun onDestroy() {
        H5PayUtil.release()
        // Cancelling stops pending order and status calls from reaching the finished screen.
        scope.cancel()
        super.onDestroy()
    }
}

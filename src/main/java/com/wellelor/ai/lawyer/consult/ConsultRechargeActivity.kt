/*
 * Runs the booking-and-payment screen for one lawyer. It takes a lawyer record from the intent, or
 * fetches it by id before opening. It lists bookable time slots for one of three consecutive days
 * and prices the order as the unit price times the number of selected slots, minus a fixed 10
 * while the coupon box is visible and checked. Tapping the pay area builds an order map that the
 * view model turns into an order, and orderResult then either hands it to toPay or ends the
 * payment. A coupon received less than 24 hours ago shows a live countdown, and the first back
 * press offers the coupon dialog instead of leaving.
 */
package com.wellelor.ai.lawyer.consult

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.dialog.ConsultCouponUtil
import com.wellelor.ai.lawyer.consult.dialog.LawyerCouponDialog
import com.wellelor.ai.lawyer.consult.util.LawyerLabelUtil
import com.wellelor.ai.lawyer.consult.view.ConsultViewModel
import com.wellelor.ai.lawyer.databinding.ActivityConsultRechargeBinding
import com.wellelor.ai.lawyer.entity.LawyerDetailEntity
import com.wellelor.ai.lawyer.home.HomeV2Activity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.event.LogoutEvent
import com.wellelor.lib.ui.CommonRechargeActivity
import com.wellelor.lib.util.JLAttributeUtil
import com.wellelor.lib.util.PriceUtil
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.ZZWebImage
import com.wellelor.lib.util.postEvent
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class ConsultRechargeActivity :
        CommonRechargeActivity<ConsultViewModel, ActivityConsultRechargeBinding>() {

    companion object {
        /**
         * Loads the lawyer detail on the IO dispatcher and opens the screen only when the response
         * reports success. A failed response opens nothing, and a thrown error is swallowed by the
         * empty handler, so nothing opens and nothing is shown.
         */
        fun openActivity(source: String, lawyerId: Int) {
            CoroutineScope(CoroutineExceptionHandler { _, _ -> })
                    .launch(Dispatchers.Main) {
                        val info = withContext(Dispatchers.IO) {
                            AppNetworkApi.service.getLawyerDetail(lawyerId)
                        }
                        if (info.isSucces) {
                            openActivity(source, info.data)
                        }
                    }
        }

        /**
         * The bundle keys must match the ones initView reads back, and the entity travels as a
         * Serializable extra.
         */
        fun openActivity(source: String, lawyerInfo: LawyerDetailEntity) {
            ActivityUtils.startActivity(
                    bundleOf("source" to source, "lawyerInfo" to lawyerInfo),
                    ConsultRechargeActivity::class.java
            )
        }
    }

    /**
     * The three day values are fixed once by initDate. currentDate is whichever of them the date
     * radio group last picked, and it becomes targetDate in the order.
     */
    private lateinit var todayDate: Date
    private lateinit var tomorrowDate: Date
    private lateinit var afterTomorrowDate: Date
    private lateinit var currentDate: Date
    /**
     * lawyerId stays 0 when the intent carries no lawyer, and that 0 is then used both for the
     * slot query and for the order.
     */
    private var lawyerId = 0
    private var unitPrice = 0f
    private var downTimeJob: Job? = null
    private var hasReceive = false

    /**
     * Limits the coupon offer on back to once per activity instance, even if the dialog is
     * dismissed without receiving.
     */
    private var hasShowCoupon = false
    /**
     * The dialog is built lazily on the first back press. Its callback re-runs showCouponInfo and
     * showPrice, so a coupon received there at once shows the checkbox and the discounted total.
     */
    private val couponDialog by lazy {
        LawyerCouponDialog(this) {
            showCouponInfo()
            showPrice()
        }
    }

    /**
     * Every change in slot selection recomputes the displayed total, which createOrder later sends
     * as payPrice.
     */
    private val appointmentAdapter = AppointmentAdapter { showPrice() }

    override fun getHomeActivityClass(): Class<out Activity> {
        return HomeV2Activity::class.java
    }

    override fun createObserver() {
        mViewModel.appointmentListResult.observe(this) { appointmentAdapter.setList(it) }
        // A null result ends the payment as failed. Otherwise toPay starts the chosen channel and
        // isPaying is cleared, so the createOrder guard no longer blocks a new tap.
        mViewModel.orderResult.observe(this) {
            if (it == null) {
                onPayEnd(false)
            } else {
                toPay(it)
                isPaying = false
            }
        }
    }

    /**
     * Clears the stored coupon receipt so the countdown does not appear on the next visit, closes
     * this screen, opens the success screen for orderId and reports the purchase with the current
     * pay type and paid amount.
     */
    override fun paySuccess(payPrice: Int) {
        postEvent(ConsultSuccessEvent())
        ConsultCouponUtil.clearReceive()
        finish()
        ReservationSuccessActivity.openActivity(orderId)
        JLAttributeUtil.onPay("vip", orderId.toString(), goodsId, payType, payPrice)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.titleLayout.titleTextView.text = "预约咨询"
        // API 33 and above use the typed lookup, and older versions cast the untyped result. Both
        // yield null when the extra is missing, and then the lawyer fields keep their defaults.
        val lawyer =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("lawyerInfo", LawyerDetailEntity::class.java)
                } else {
                    intent.getSerializableExtra("lawyerInfo") as LawyerDetailEntity?
                }
        lawyer?.apply {
            lawyerId = lawyer.id
            initLawyerInfo(this)
        }
        // initDate must run before the date listener and the first slot query, because todayDate
        // and currentDate are lateinit and would throw if read earlier.
        initDate()
        showCouponInfo()
        showPrice()
        mDatabind.phoneEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {}

                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {}

                    // No icon for empty input, a check icon when the text passes the simple mobile
                    // pattern, and an error icon otherwise. Passing 0 clears the end drawable.
                    override fun afterTextChanged(s: Editable?) {
                        val drawableRes =
                                if (s.isNullOrEmpty()) {
                                    0
                                } else if (RegexUtils.isMobileSimple(s.toString())) {
                                    R.mipmap.icon_consult_phone_right
                                } else {
                                    R.mipmap.icon_consult_phone_error
                                }
                        mDatabind.phoneEditText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                drawableRes,
                                0
                        )
                    }
                }
        )
        mDatabind.reservationPayLayout.setOnClickListener { createOrder() }
        // Each pick updates currentDate and reloads that day's slots. The appointmentListResult
        // observer then replaces the adapter list.
        mDatabind.dateRadioGroup.setOnCheckedChangeListener { radioGroup, id ->
            if (id == R.id.today_radioButton) {
                currentDate = todayDate
                mViewModel.getConsultAppointment(lawyerId, todayDate)
            } else if (id == R.id.tomorrow_radioButton) {
                currentDate = tomorrowDate
                mViewModel.getConsultAppointment(lawyerId, tomorrowDate)
            } else if (id == R.id.after_tomorrow_radioButton) {
                currentDate = afterTomorrowDate
                mViewModel.getConsultAppointment(lawyerId, afterTomorrowDate)
            }
        }
        // Stays the default until the pay radio group reports a change. These strings are sent
        // unchanged as payType.
        payType = "alipay"
        mDatabind.payTypeRadioGroup.setOnCheckedChangeListener { radioGroup, id ->
            if (id == R.id.type_alipay_radioButton) {
                payType = "alipay"
            } else if (id == R.id.type_wechat_radioButton) {
                payType = "weixin"
            }
        }
        mDatabind.timeRecyclerView.adapter = appointmentAdapter
        mViewModel.getConsultAppointment(lawyerId, todayDate)
        val payChannelList = UserInfoManager.getPayChannelList()
        // Each pay button is shown only when its channel string appears in the configured list.
        mDatabind.typeWechatRadioButton.isVisible = "weixin" in payChannelList
        mDatabind.typeAlipayRadioButton.isVisible = "alipay" in payChannelList
    }

    /**
     * A refresh request closes at once. Otherwise the first back press shows the coupon dialog,
     * unless a coupon was already received, and any later press closes.
     */
    override fun backOrStartHome(needRefresh: Boolean) {
        if (needRefresh) {
            finish()
        } else {
            if (hasShowCoupon || ConsultCouponUtil.hasReceived()) {
                finish()
            } else {
                hasShowCoupon = true
                couponDialog.show()
            }
        }
    }

    /**
     * Besides filling the header views, this sets unitPrice, which is the base of every total that
     * showPrice computes.
     */
    private fun initLawyerInfo(info: LawyerDetailEntity) {
        ZZWebImage.display(
                mDatabind.avatarImageView,
                info.avatar,
                object : ZZWebImage.ImageLoadingListener {
                    override fun end(drawable: Drawable?) {
                        mDatabind.avatarImageView.setImageDrawable(drawable)
                    }

                    override fun onError() {
                        super.onError()
                    }

                    override fun start() {
                        super.start()
                    }
                }
        )
        mDatabind.nameTextView.text = info.name
        LawyerLabelUtil.showLabel(mDatabind.tagLayout, info.services)
        mDatabind.priceTextView.text = info.price
        mDatabind.serviceTextView.text = "服务人数" + info.serverNum
        mDatabind.scoreTextView.text = info.score.toString()
        unitPrice = info.price.toFloat()
    }

    /**
     * Each Calendar.add moves one day and rolls over the month and year, so on 12-31 the next two
     * labels read 01-01 and 01-02. The dates keep the current time of day, but the order only
     * sends their yyyy-MM-dd form.
     */
    private fun initDate() {
        val calendar = Calendar.getInstance()
        todayDate = calendar.time
        val format1 = TimeUtils.date2String(todayDate, "MM-dd")
        calendar.add(Calendar.DATE, 1)
        tomorrowDate = calendar.time
        val format2 = TimeUtils.date2String(tomorrowDate, "MM-dd")
        calendar.add(Calendar.DATE, 1)
        afterTomorrowDate = calendar.time
        val format3 = TimeUtils.date2String(afterTomorrowDate, "MM-dd")
        mDatabind.todayRadioButton.text = "今天\n" + format1
        mDatabind.tomorrowRadioButton.text = "明天\n" + format2
        mDatabind.afterTomorrowRadioButton.text = "后天\n" + format3
        currentDate = todayDate
    }

    /**
     * The checks run in a set order: an empty slot selection shows a toast, a payment in progress
     * is ignored, and a logged-out user triggers LogoutEvent. onPayStart is reached only after all
     * of them pass. payPrice is read from the displayed text, so it reflects the last showPrice
     * run.
     */
    private fun createOrder() {
        val map = mutableMapOf<String, Any>()
        if (mDatabind.useCouponCheckBox.isChecked && mDatabind.useCouponCheckBox.isVisible) {
            val coupon =
                    UserInfoManager.getInitConfig("client.coupon.lawyer.tips") as Map<String, Any?>?
            if (coupon != null) {
                // config numbers arrive as Double; nudge before truncating to avoid rounding down
                map["couponId"] = ((coupon["couponId"] as Double) + 0.01).toInt()
            }
        } else {
            // An unused coupon is sent as id 0. When the box is in use but the config entry is
            // missing, couponId is left out of the map entirely.
            map["couponId"] = 0
        }
        val ids = appointmentAdapter.selectedIds
        if (ids.isEmpty()) {
            ZZToast.showInfo("请选择预约时段")
            return
        }
        if (isPaying) {
            return
        }
        if (!UserInfoManager.isLogin()) {
            postEvent(LogoutEvent())
            return
        }
        onPayStart()
        val phone = mDatabind.phoneEditText.text.toString()
        // An invalid or empty phone is not sent at all.
        if (RegexUtils.isMobileSimple(phone)) {
            map["phone"] = phone
        }
        map["goodsIds"] = ids
        map["payPrice"] = mDatabind.payPriceTextView.text.toString()
        map["payType"] = payType
        map["lawyerId"] = lawyerId
        map["targetDate"] = TimeUtils.date2String(currentDate, "yyyy-MM-dd")
        mViewModel.getPayOrder(map)
    }

    private fun showCouponInfo() {
        val receiveTime = ConsultCouponUtil.getReceiveTime()
        // 24 * 60 * 60 * 1000 is one day in milliseconds. Within that window, this shows and
        // checks the box, starts the countdown and hooks up repricing on toggle. Outside it,
        // nothing here is changed.
        if (System.currentTimeMillis() - receiveTime < 24 * 60 * 60 * 1000) {
            mDatabind.useCouponCheckBox.isVisible = true
            mDatabind.useCouponCheckBox.isChecked = true
            hasReceive = true
            startCouponDownTime()
            mDatabind.useCouponCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                showPrice()
            }
        }
    }

    // Remaining part of the coupon's 24-hour validity, as HH:mm:ss
    private fun getLessTime(startTime: Long): String {
        // less counts the seconds left in the 24-hour window. If the coupon was received an hour
        // ago, less is 86400 - 3600 = 82800, which formats as 23:00:00.
        val less = 86400 - System.currentTimeMillis() / 1000 + startTime / 1000
        return String.format("%02d:%02d:%02d", less / 3600, less % 3600 / 60, less % 60)
    }

    private fun showPrice() {
        // The slot count is the number of comma-separated ids. With a unitPrice of 50 and
        // selectedIds "3,7", the total is 100, or 90 when the coupon box is visible and checked.
        var price = unitPrice * appointmentAdapter.selectedIds.split(",").size
        val priceText = mDatabind.payPriceTextView
        if (mDatabind.useCouponCheckBox.isChecked && mDatabind.useCouponCheckBox.isVisible) {
            price -= 10f
        }
        priceText.text = PriceUtil.getShowPrice(price)
    }

    private fun startCouponDownTime() {
        val receiveTime = ConsultCouponUtil.getReceiveTime()
        // Cancelling the previous job first stops repeated showCouponInfo calls, such as the one
        // from the dialog callback, from stacking countdown loops.
        downTimeJob?.cancel()
        downTimeJob =
                CoroutineScope(CoroutineExceptionHandler { _, _ -> })
                        .launch(Dispatchers.Main) {
                            withContext(Dispatchers.IO) {
                                // The loop ends only through cancellation. delay is cancellable,
                                // so cancelling the job in onDestroy stops it, and each 300 ms
                                // tick posts the text rebuild to the UI thread.
                                while (true) {
                                    delay(300)
                                    runOnUiThread {
                                        val span = SpanUtils()
                                        span.append("优惠提醒：你有")
                                                .append("10元")
                                                .setBold()
                                                .setForegroundColor(Color.parseColor("#FFD600"))
                                                .append("优惠券，即将失效")
                                                .appendSpace(SizeUtils.dp2px(2f))
                                                .append(getLessTime(receiveTime))
                                                .setBold()
                                                .setForegroundColor(Color.parseColor("#FFD600"))
                                        mDatabind.useCouponCheckBox.text = span.create()
                                    }
                                }
                            }
                        }
    }

    override fun onDestroy() {
        // The countdown is stopped before teardown so that no further tick writes to the checkbox
        // text.
        downTimeJob?.cancel()
        super.onDestroy()
    }

    /**
     * Polls the order after payment and treats only status 2 as paid, waiting one second between
     * queries within a 3 s overall limit. On timeout, orderId is reset to 0 three seconds later,
     * but only if some activity is resumed then. A success response with null data throws at the
     * !!, and that exception, like any other, is caught and ignored.
     */
    override fun searchOrderStatus() {
        CoroutineScope(CoroutineExceptionHandler { _, throwable -> dismissLoading() })
                .launch(Dispatchers.Main) {
                    showLoading("查询订单状态")
                    try {
                        withTimeout(3000) {
                            withContext(Dispatchers.IO) {
                                var orderInfo = AppNetworkApi.service.getOrderInfo(orderId)
                                while (!orderInfo.isSucces || orderInfo.data!!.status != 2) {
                                    delay(1000)
                                    orderInfo = AppNetworkApi.service.getOrderInfo(orderId)
                                }
                                paySuccess(orderInfo.data!!.totalFee)
                            }
                        }
                    } catch (e: TimeoutCancellationException) {
                        ThreadUtils.runOnUiThreadDelayed(
                                {
                                    if (BaseActivity.isActivityResumed()) {
                                        orderId = 0
                                    }
                                },
                                3000
                        )
                    } catch (e: Exception) {
                    }
                    // Reached after success, timeout or any caught error, so the loading indicator
                    // is always dismissed on those paths.
                    dismissLoading()
                }
    }
}

/*
 * Builds the membership recharge screen: it shows up to three price cards for the personal or
 * company tier, a payment-channel choice, a banner and an optional 80-yuan coupon, and then places
 * an order through the inherited createOrder. The price list arrives from the view model's
 * priceListResult and flows through showPriceItem, setSelectPrice and showPrice, which together
 * keep selectPrice and the confirm button text in step. Coupon state lives in hasReceive, couponId
 * and couponGoodsIds. It is either restored from AppRechargeViewModel.receiveTime, if that is
 * within 24 hours, or granted through couponDialog; either path starts a countdown job that
 * onDestroy cancels.
 */
package com.wellelor.ai.lawyer.recharge

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityAppRechargeBinding
import com.wellelor.ai.lawyer.home.HomeV2Activity
import com.wellelor.lib.entity.RechargePriceDataEntity
import com.wellelor.lib.entity.RechargePriceEntity
import com.wellelor.lib.ui.AppWebActivity
import com.wellelor.lib.ui.CommonRechargeActivity
import com.wellelor.lib.util.H5Url
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.ZZWebImage
import com.wellelor.lib.util.play
import com.wellelor.lib.widget.findAllTextView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.util.BannerUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppRechargeActivity : CommonRechargeActivity<AppRechargeViewModel, ActivityAppRechargeBinding>() {


    /**
     * Last price data from the view model; it holds both the personal and company lists so
     * switching tabs can re-render without a new request.
     */
    private var rechargeData: RechargePriceDataEntity? = null
    /**
     * Built lazily on first show, so the confirm button's window Y is read only after layout,
     * about 1100 ms after initView. The callback marks the coupon as received, reveals and checks
     * the coupon box with a 300 ms fade-in, recomputes the price and starts the countdown.
     */
    private val couponDialog: RechargeCouponDialog by lazy {
        val locationOnScreen = IntArray(2)
        mDatabind.confirmTextView.getLocationInWindow(locationOnScreen)
        return@lazy RechargeCouponDialog(this, locationOnScreen[1].toFloat()) {
            hasReceive = true
            mDatabind.useCouponCheckBox.visibility = View.VISIBLE
            mDatabind.useCouponCheckBox.isChecked = true
            val animation = AlphaAnimation(0f, 1f)
            animation.duration = 300
            mDatabind.useCouponCheckBox.startAnimation(animation)
            showPrice()
            startCouponDownTime()
        }
    }


    /**
     * The config value is read as a Double; any other type or null gives 0. Adding 0.01 before
     * truncating keeps a value such as 4.9999 from dropping to 4, so 5.0 gives 5.
     */
    private val alipayDiscount = (UserInfoManager.getInitConfig("client.alipay.discount.price") as? Double
            ?: 0.0).plus(0.01).toInt()


    /**
     * Set from the "client.coupon.tips" config in initView. A price's id must appear in this text
     * for the coupon box to show.
     */
    private var couponGoodsIds = ""
    private var couponId = 0
    /**
     * True once the coupon is claimed in the dialog or restored from an unexpired receiveTime.
     */
    private var hasReceive = false

    /**
     * Every selection change goes through here so the confirm button price is recomputed.
     */
    private fun setSelectPrice(item: RechargePriceEntity) {
        selectPrice = item
        showPrice()
    }


    /**
     * Countdown coroutine started by startCouponDownTime; cancelled in onDestroy.
     */
    private var downTimeJob: Job? = null

    /**
     * 获取 hh:mm:ss
     */
    fun getLessTime(startTime: Long): String {
        // Seconds left until startTime plus 24 hours. With startTime one hour ago: 86400 - 3600 =
        // 82800, which formats as "23:00:00".
        val second = 24 * 60 * 60 - System.currentTimeMillis() / 1000 + startTime / 1000
        val hour = second / 3600
        val minute = second % 3600 / 60
        val sec = second % 60
        return String.format("%02d:%02d:%02d", hour, minute, sec)//小时数未满两位数时会自动补零
    }


    /**
     * Returns without change if nothing is selected or the price is null. The box visibility is
     * set first because the coupon deduction below depends on it.
     */
    private fun showPrice() {
        val item = selectPrice ?: return

        mDatabind.useCouponCheckBox.visibility =
            if (hasReceive && couponGoodsIds.contains(item.id.toString())) View.VISIBLE else View.GONE
        // Integer arithmetic on the text price. "299" with alipay selected and a discount of 5
        // gives 294, and the checked coupon then gives 214. Any decimal part is truncated.
        var showPrice = item.price ?: return
        if (mDatabind.alipayImageView.isSelected) {
            showPrice = (showPrice.toDouble() - alipayDiscount).toInt().toString()
        }
        mDatabind.confirmTextView.setText(
            SpanUtils().append("¥").apply {
                // The coupon deduction runs inside apply, after "¥" is appended but before
                // showPrice, so the appended text already includes it.
                if (mDatabind.useCouponCheckBox.isChecked && mDatabind.useCouponCheckBox.visibility == View.VISIBLE) {
                    showPrice = (showPrice.toDouble() - 80).toInt().toString()
                }
            }.append(showPrice).append(" 立即获取专属法律助手").create()
        )
    }

    /**
     * Uses the stored receive time, so a restored coupon counts down from when it was first
     * claimed.
     */
    private fun startCouponDownTime() {
        val startTime = AppRechargeViewModel.receiveTime
        // An empty handler swallows any failure in the loop instead of letting it crash the app.
        val handler = CoroutineExceptionHandler { coroutineContext, throwable -> }
        downTimeJob = CoroutineScope(handler).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Loops until downTimeJob is cancelled. Every 300 ms it posts a UI-thread update
                // of the box text with the remaining hh:mm:ss.
                while (true) {
                    delay(300)
                    runOnUiThread {
                        mDatabind.useCouponCheckBox.setText(
                            SpanUtils()
                                .append("${"优惠提醒：你有"}")
                                .append("${"80元"}")
                                .setBold()
                                .setForegroundColor(Color.parseColor("#F6BF9E"))
                                .append(
                                    "${"优惠券，即将失效"}"
                                )
                                .appendSpace(SizeUtils.dp2px(2f))
                                .append(getLessTime(startTime)).setBold()
                                .setForegroundColor(Color.parseColor("#F6BF9E")).create()
                        )
                    }
                }
            }
        }
    }

    //订单信息
    private var selectPrice: RechargePriceEntity? = null
    /**
     * Each price-list result replaces rechargeData and redraws the cards for the current tab.
     */
    override fun createObserver() {
        mViewModel.priceListResult.observe(this) {
            rechargeData = it
            showPriceItem()
        }
    }

    private fun showPriceItem() {
        // The personal radio button picks simpleGoodsData; otherwise businessGoodsData is used.
        val list =
            if (mDatabind.rechargePersonTextView.isChecked) rechargeData?.simpleGoodsData else rechargeData?.businessGoodsData
        // A null list leaves the cards as they were; an empty list hides the row but keeps its
        // space.
        if (list == null) {
            return
        }
        if (list.isEmpty()) {
            mDatabind.priceRecyclerView.visibility = View.INVISIBLE
            return
        }
        mDatabind.priceRecyclerView.visibility = View.VISIBLE
        val viewList = mutableListOf<FrameLayout>(
            mDatabind.priceLayout1,
            mDatabind.priceLayout2,
            mDatabind.priceLayout3
        )
        // Only the first three entries have cards. If several are flagged checked, the last one
        // becomes the selection.
        list.take(viewList.size).forEachIndexed { index, rechargePriceEntity ->
            if (rechargePriceEntity.checked) {
                setSelectPrice(rechargePriceEntity)
            }
            updatePriceLayout(rechargePriceEntity, viewList[index], rechargePriceEntity.checked)
        }
        // Listeners go on all three layouts; a tap on a layout with no entry does nothing. A tap
        // selects that entry and restyles every card so only it looks checked.
        viewList.forEachIndexed { index, frameLayout ->
            frameLayout.setOnClickListener {
                setSelectPrice(list.getOrNull(index) ?: return@setOnClickListener)
                list.take(viewList.size).forEachIndexed { position, price ->
                    updatePriceLayout(price, viewList[position], index == position)
                }
            }
        }
    }

    override fun getHomeActivityClass(): Class<out Activity> {
        return HomeV2Activity::class.java
    }

    /**
     * Stops the countdown loop so it no longer touches the views after the activity is gone.
     */
    override fun onDestroy() {
        downTimeJob?.cancel()
        super.onDestroy()
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mDatabind.titleLayout.backTextView.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.icon_home_drawer_close, 0, 0, 0
        )

        // Starts on the personal banner; the tab listener below swaps it.
        initBanner(false)

        // The subsidy label is shown only for a positive whole discount.
        if (alipayDiscount > 0) {
            mDatabind.alipayDiscountTextView.setText(
                SpanUtils().append("官方补贴立减")
                    .append("$alipayDiscount".toString()).setForegroundColor(Color.parseColor("#FFF600"))
                    .setFontSize(12, true).setBold()
                    .append("元")
                    .create()
            )
        } else {
            mDatabind.alipayDiscountTextView.visibility = View.GONE
        }


        // Zero makes the click-span press highlight fully transparent.
        mDatabind.vipAgreementTextView.highlightColor = 0x0000000
        mDatabind.vipAgreementTextView.text =
            SpanUtils.with(mDatabind.vipAgreementTextView).append("开通前请仔细阅读")
                .append("《会员服务协议》").setBold().setClickSpan(
                    Color.parseColor("#BE8866"), false
                ) {
                    AppWebActivity.openActivity(H5Url.get会员付费协议(), "《会员服务协议》")
                }.create()

        // The divider and company tab share the same company-pay flag.
        mDatabind.payDivider.visibility =
            if (UserInfoManager.isOpenCompanyPay()) View.VISIBLE else View.GONE
        mDatabind.rechargeCompanyTextView.visibility =
            if (UserInfoManager.isOpenCompanyPay()) View.VISIBLE else View.GONE
        //收款渠道
        val payChannelList = UserInfoManager.getPayChannelList()
        mDatabind.typeWechatRadioButton.visibility =
            if (payChannelList.contains("weixin")) View.VISIBLE else View.GONE
        mDatabind.typeAlipayRadioButton.visibility =
            if (payChannelList.contains("alipay")) View.VISIBLE else View.GONE

        // Any config value other than "weixin", including none, defaults to alipay. The selected
        // flags must match, because showPrice reads alipayImageView.isSelected to apply the
        // discount.
        val isWxPayDefaultChecked =
            UserInfoManager.getInitConfig("client.pay.default.type") == "weixin"
        setPayType(if (isWxPayDefaultChecked) "weixin" else "alipay")
        mDatabind.typeWechatRadioButton.isSelected = isWxPayDefaultChecked
        mDatabind.alipayImageView.isSelected = !isWxPayDefaultChecked
        mDatabind.typeWechatRadioButton.setOnClickListener {
            mDatabind.typeWechatRadioButton.isSelected = true
            mDatabind.alipayImageView.isSelected = false
            setPayType("weixin")
            showPrice()
        }
        mDatabind.typeAlipayRadioButton.setOnClickListener {
            mDatabind.typeWechatRadioButton.isSelected = false
            mDatabind.alipayImageView.isSelected = true
            setPayType("alipay")
            showPrice()
        }
        // On a tier switch the banner, price cards and equity image are all rebuilt from the new
        // tab.
        mDatabind.rechargeTypeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            initBanner(!mDatabind.rechargePersonTextView.isChecked)
            showPriceItem()
            mDatabind.vipEquityImageView.setImageResource(
                if (checkedId == R.id.recharge_person_textView) R.mipmap.icon_recharge_vip_equity_person else R.mipmap.icon_recharge_vip_equity_company
            )
        }
        // Debounced so a fast double tap does not create two orders. The raw price.price is sent,
        // not the discounted text shown on the button.
        ClickUtils.applySingleDebouncing(mDatabind.confirmTextView) {
            val price = selectPrice
            if (price == null) {
                ZZToast.showInfo("请选择会员类型")
                return@applySingleDebouncing
            }
            createOrder(
                price.id,
                getPayType(),
                price.price,
                getSource(),
                if (mDatabind.useCouponCheckBox.visibility == View.VISIBLE && mDatabind.useCouponCheckBox.isChecked) couponId else 0
            )
        }
        // couponId uses the same +0.01 truncation as alipayDiscount, so 12.0 gives 12. If the
        // config is absent, couponId stays 0 and no dialog is offered.
        val couponTips = UserInfoManager.getInitConfig("client.coupon.tips") as Map<*, *>?
        couponTips?.also {
            couponId = ((it["couponId"] as Double) + 0.01).toInt()
            couponGoodsIds = it["goodsIds"] as String
        }

        // Registered before the restore below, so checking the box there calls showPrice, which
        // returns early until a price is selected.
        mDatabind.useCouponCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            showPrice()
        }
        val preReceiveTime = AppRechargeViewModel.receiveTime
        // 24 * 60 * 60 * 1000 ms is one day, the same window getLessTime counts down.
        if (System.currentTimeMillis() - preReceiveTime < 24 * 60 * 60 * 1000) {
            //上次领取未过期
            mDatabind.useCouponCheckBox.visibility = View.VISIBLE
            mDatabind.useCouponCheckBox.isChecked = true
            hasReceive = true
            startCouponDownTime()
        } else if (couponId > 0) {
            ThreadUtils.runOnUiThreadDelayed({
                couponDialog.show()
            }, 1100)
        }
        // Prices are requested last; the result reaches showPriceItem through createObserver.
        mViewModel.getPriceList()

        //底部动画
        mDatabind.pagView.play(assets, "按钮光效.pag")
    }

    /**
     * Rebuilt on every tier switch with the matching three banner images.
     */
    private fun initBanner(isCompany: Boolean = false) {
        val isCompanyImageList =
            listOf(
                R.mipmap.icon_recharge_banner_company_1,
                R.mipmap.icon_recharge_banner_company_2,
                R.mipmap.icon_recharge_banner_company_3
            )
        val isPersonImageList =
            listOf(
                R.mipmap.icon_recharge_banner_person_1,
                R.mipmap.icon_recharge_banner_person_2,
                R.mipmap.icon_recharge_banner_person_3
            )
        val imageList = if (isCompany) isCompanyImageList else isPersonImageList
        // Maps the banner's looping position to the real index so the indicator tracks the actual
        // image.
        mDatabind.banner.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                var position = position
                position = BannerUtils.getRealPosition(
                    mDatabind.banner.isInfiniteLoop, position, mDatabind.banner.realCount
                )
                mDatabind.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })

        mDatabind.indicator.setUp(imageList.size)
        // Null data is skipped; otherwise each image is a local drawable resource.
        mDatabind.banner.adapter = object : BannerImageAdapter<Int>(imageList) {
            override fun onBindView(
                holder: BannerImageHolder?, data: Int?, position: Int, size: Int
            ) {
                if (data == null) return
                holder?.imageView?.setImageResource(data)
            }
        }
        mDatabind.banner.start()
    }

    private fun updatePriceLayout(
        item: RechargePriceEntity,
        viewGroup: ViewGroup,
        checked: Boolean,
    ) {
        // Loads the tag image from tipsUrl and hides the view when the URL is null or empty.
        ZZWebImage.display(
            viewGroup.findViewById<ImageView>(R.id.goods_tag_imageView),
            item.tipsUrl,
            object :
                ZZWebImage.ImageLoadingListener {
                override fun end(drawable: Drawable?) {
                    viewGroup.findViewById<ImageView>(R.id.goods_tag_imageView).setImageDrawable(
                        drawable
                    )
                }
            })
        viewGroup.findViewById<View>(R.id.goods_tag_imageView).visibility =
            if (item.tipsUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The checked card gets weight 115 against 100, so it is wider than its neighbours; this
        // applies only when the parent is a LinearLayout.
        val layoutParams = viewGroup.layoutParams
        (layoutParams as? LinearLayout.LayoutParams)?.weight =
            (if (checked) 115 else 100).toFloat()
        viewGroup.layoutParams = layoutParams
        val priceLayout = viewGroup.findViewById<FrameLayout>(R.id.price_layout)
        priceLayout.isSelected = checked
        // Texts are filled by their position in the list that findAllTextView returns: 0 is the
        // name, 1 is "¥", 2 is the price (bold when checked), and 3 is the original price with an
        // optional "/unit". Any further views are cleared.
        priceLayout.findAllTextView().forEachIndexed { index, textView ->
            textView.paint.isFakeBoldText = index == 2 && checked
            textView.setTextColor(if (checked) Color.parseColor("#5A2808") else Color.parseColor("#C9A87F"))
            textView.setText(
                when (index) {
                    0 -> item.name
                    1 -> "¥"
                    2 -> item.showPrice
                    3 -> "¥${item.originPrice}${if (item.unit.isNotEmpty()) ("/" + item.unit) else ""}"
                    else -> ""
                }
            )
        }
    }
}

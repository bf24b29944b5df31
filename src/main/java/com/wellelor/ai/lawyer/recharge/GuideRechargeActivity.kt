/*
 * Runs a guide-style recharge screen on top of CommonRechargeActivity, which supplies the view
 * model, the binding, payment type, source and order creation. initView sets the header image and
 * shows only the pay buttons whose channel is in UserInfoManager.payChannelList. It preselects the
 * configured default pay type, wires the two buttons as a mutually exclusive pair, then requests
 * the price list. The debounced confirm button turns selectPrice into a createOrder call.
 * updatePriceLayout restyles one price card for its selected or unselected state.
 */
package com.wellelor.ai.lawyer.recharge

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityGuideRechargeBinding
import com.wellelor.ai.lawyer.home.HomeV2Activity
import com.wellelor.ai.lawyer.image.ImageConstant
import com.wellelor.lib.entity.RechargePriceEntity
import com.wellelor.lib.ui.CommonRechargeActivity
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.ZZWebImage
import com.wellelor.lib.widget.findAllTextView

class GuideRechargeActivity : CommonRechargeActivity<AppRechargeViewModel, ActivityGuideRechargeBinding>() {

    /**
     * Makes the status bar transparent with light icons so the top image shows behind it.
     */
    override fun onBeforeInit() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
    }

    override fun createObserver() {
        mViewModel.priceListResult.observe(this) {

        }
    }

    /**
     * Supplies the home screen class that CommonRechargeActivity asks for.
     */
    override fun getHomeActivityClass(): Class<out Activity> {
        return HomeV2Activity::class.java
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.bgTopImageImageView.setImageResource(ImageConstant.getGuideRechargeTop())
        val allPayType = UserInfoManager.payChannelList
        mDatabind.typeWechatRadioButton.visibility = if (allPayType.contains("weixin")) View.VISIBLE else View.GONE
        mDatabind.typeAlipayRadioButton.visibility = if (allPayType.contains("alipay")) View.VISIBLE else View.GONE
        // Only the exact value "weixin" selects WeChat; any other value, including a missing one,
        // falls back to "alipay". The default is applied even when that button was hidden above.
        val defaultType = UserInfoManager.getInitConfig("client.pay.default.type")
        val isWechat = defaultType == "weixin"
        setPayType(if (isWechat) "weixin" else "alipay")
        mDatabind.typeWechatRadioButton.isSelected = isWechat
        mDatabind.typeAlipayRadioButton.isSelected = !isWechat

        // Each button sets both selection flags and the pay type together, so the UI state and
        // payType never disagree.
        mDatabind.typeWechatRadioButton.setOnClickListener {
            mDatabind.typeWechatRadioButton.isSelected = true
            mDatabind.typeAlipayRadioButton.isSelected = false
            setPayType("weixin")
        }
        mDatabind.typeAlipayRadioButton.setOnClickListener {
            mDatabind.typeWechatRadioButton.isSelected = false
            mDatabind.typeAlipayRadioButton.isSelected = true
            setPayType("alipay")
        }

        // Debounced so a quick double tap cannot start two orders; with no price chosen it shows a
        // toast asking for a membership type and stops.
        ClickUtils.applySingleDebouncing(mDatabind.confirmTextView) {
            val selectItem = selectPrice
            if (selectItem == null) {
                ZZToast.showInfo("请选择会员类型")
                return@applySingleDebouncing
            }
            createOrder(selectItem.id, payType, selectItem.price, source)
        }
        mViewModel.getPriceList()
    }

    /**
     * The price item that the confirm button orders; null means nothing chosen yet.
     */
    private var selectPrice: RechargePriceEntity? = null


    /**
     * Fills one price card from item. The tag image is loaded from tipsUrl and hidden when that
     * URL is null or empty.
     */
    private fun updatePriceLayout(item: RechargePriceEntity, vb: ViewGroup, isSelected: Boolean) {
        ZZWebImage.display(vb.findViewById<ImageView>(R.id.goods_tag_imageView), item.tipsUrl, object : ZZWebImage.ImageLoadingListener {
            override fun end(drawable: Drawable?) {
                vb.findViewById<ImageView>(R.id.goods_tag_imageView).setImageDrawable(drawable)
            }
        })
        vb.findViewById<ImageView>(R.id.goods_tag_imageView).visibility = if (item.tipsUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        val parm = vb.layoutParams
        // Weight only applies inside a LinearLayout: with three cards weighted 115, 100 and 100,
        // the selected one takes 115/315 ≈ 36.5% of the width against ≈ 31.7% each for the others.
        if (parm is LinearLayout.LayoutParams) {
            parm.weight = (if (isSelected) 115f else 100f)
        }
        vb.layoutParams = parm

        val priceLayout = vb.findViewById<FrameLayout>(R.id.price_layout)
        priceLayout.isSelected = isSelected
        // The card's text views are filled by position: 0 name, 1 currency sign, 2 shown price
        // (bold only when selected), 3 original price. For originPrice 30 and unit "月" index 3
        // reads "¥30/月"; with an empty unit it reads "¥30". Any further text view is cleared.
        priceLayout.findAllTextView().forEachIndexed { index, textView ->
            textView.paint.isFakeBoldText = index == 2 && isSelected
            textView.setTextColor(if (isSelected) Color.parseColor("#5A2808") else Color.parseColor("#C9A87F"))
            textView.text = when (index) {
                0 -> item.name
                1 -> "¥"
                2 -> item.showPrice
                3 -> "¥${item.originPrice}${if (item.unit.isNotEmpty()) "/${item.unit}" else ""}"
                else -> ""
            }
        }
    }

}

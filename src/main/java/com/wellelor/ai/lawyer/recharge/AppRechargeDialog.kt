/*
 * Shows a full-width recharge screen with three price cards and a WeChat/Alipay payment toggle,
 * and creates an order through the inherited createOrder. onCreate wires the controls and asks the
 * view model for prices. createObserver draws the result into the cards and keeps selectPrice in
 * step with the card the user taps. updatePriceLayout restyles each card, and for the checked card
 * it also rewrites the pay button's label with that card's price. The pay button will not order
 * until selectPrice is set, either by an item the server marks checked or by a tap.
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
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.DialogAppRechargeBinding
import com.wellelor.ai.lawyer.home.HomeV2Activity
import com.wellelor.lib.entity.RechargePriceEntity
import com.wellelor.lib.ui.CommonRechargeActivity
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.ZZWebImage
import com.wellelor.lib.widget.findAllTextView

class AppRechargeDialog : CommonRechargeActivity<AppRechargeViewModel, DialogAppRechargeBinding>() {

    /**
     * Stays null until the server marks an item checked or the user taps a filled card, and while
     * null the pay button only shows a toast.
     */
    private var selectPrice: RechargePriceEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the width is forced to match the parent, so the height keeps whatever the window
        // already had.
        window?.attributes = window?.attributes?.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }

        // Only the visual state is set here, because payType is written only by the two click
        // listeners below.
        mDatabind.typeWechatRadioButton.isSelected = true
        mDatabind.typeWechatRadioButton.setOnClickListener {
            mDatabind.typeWechatRadioButton.isSelected = true
            mDatabind.typeAlipayRadioButton.isSelected = false
            payType = "weixin"
        }
        mDatabind.typeAlipayRadioButton.setOnClickListener {
            mDatabind.typeWechatRadioButton.isSelected = false
            mDatabind.typeAlipayRadioButton.isSelected = true
            payType = "alipay"
        }
        // Single debouncing keeps a rapid double tap from sending createOrder twice.
        ClickUtils.applySingleDebouncing(mDatabind.rechargeTextView) {
            val select = selectPrice
            if(select == null){
                ZZToast.showInfo("请选择会员类型")
            }else{
                createOrder(select.id, payType, select.price, source)
            }
        }
        mDatabind.closeImageView.setOnClickListener {
            finish()
        }
        // The response comes back through priceListResult, which createObserver observes.
        mViewModel.getPriceList()
    }

    override fun getHomeActivityClass(): Class<out Activity>? {
        return HomeV2Activity::class.java
    }

    override fun createObserver() {
        // observeForever is not bound to this activity's lifecycle, and each new emission redraws
        // the cards and replaces their click listeners.
        mViewModel.priceListResult.observeForever {
            val list = it.businessGoodsData.orEmpty()
            // There are only three price cards: goods past the third are left out, and a card
            // beyond the list's size does nothing when tapped.
            val allPriceViewList = (mutableListOf(mDatabind.priceLayout1, mDatabind.priceLayout2, mDatabind.priceLayout3))
            list.take(allPriceViewList.size).forEachIndexed { index, e ->
                if(e.checked){
                    selectPrice = e
                }
                updatePriceLayout(e, allPriceViewList[index], e.checked)
            }
            allPriceViewList.forEachIndexed { index, viewGroup ->
                viewGroup.setOnClickListener { _ ->
                    selectPrice = list.getOrNull(index) ?: return@setOnClickListener
                    list.take(allPriceViewList.size).forEachIndexed { index2, e ->
                        updatePriceLayout(e, allPriceViewList[index2], index == index2)
                    }
                    // Tapping the first card scrolls back to the start and the third scrolls to
                    // 395dp, while the middle card leaves the scroll position alone.
                    when(index){
                        0 -> mDatabind.priceScrollView.smoothScrollTo(0, 0)
                        2 -> mDatabind.priceScrollView.smoothScrollTo(SizeUtils.dp2px(395f), 0)
                    }
                }
            }
        }
    }

    private fun updatePriceLayout(item: RechargePriceEntity, viewGroup: ViewGroup, checked: Boolean){
        if(checked){
            // Only the checked card writes the button label, so a price of 68 gives a label ending
            // in ¥68.
            mDatabind.rechargeTextView.text = "确认协议并支付 ¥${item.price}"
        }
        ZZWebImage.display(viewGroup.findViewById<ImageView>(R.id.goods_tag_imageView),
            item.tipsUrl, object : ZZWebImage.ImageLoadingListener {

                override fun end(drawableOrBitmap: Drawable?) {
                    viewGroup.findViewById<ImageView>(R.id.goods_tag_imageView).setImageDrawable(drawableOrBitmap)
                }
            })
        // Visibility depends only on whether tipsUrl is null or empty, not on whether the image
        // later loads.
        viewGroup.findViewById<ImageView>(R.id.goods_tag_imageView).visibility = if(item.tipsUrl.isNullOrEmpty() == true) View.GONE else View.VISIBLE

        val layoutParams = viewGroup.layoutParams
        // The width changes only when the card sits in a LinearLayout, 115dp when checked and
        // 100dp otherwise, and assigning layoutParams back makes the new width apply.
        if(layoutParams is LinearLayout.LayoutParams){
            layoutParams.width = SizeUtils.dp2px((if(checked) 115 else 100).toFloat())
        }
        viewGroup.layoutParams = layoutParams
        viewGroup.findViewById<FrameLayout>(R.id.price_layout).isSelected = checked
        (viewGroup.findViewById<FrameLayout>(R.id.price_layout)).findAllTextView().forEachIndexed { index, any ->
            val tw = any as TextView
            tw.paint.isFakeBoldText = index == 2 && checked
            tw.setTextColor(if(checked) Color.parseColor("#5A2808") else Color.parseColor("#C9A87F"))
            tw.text = when(index){
                0 -> item.name
                1 -> "¥"
                2 -> item.showPrice
                // An originPrice of 99 with unit "year" gives ¥99/year, and an empty unit drops
                // the slash.
                3 -> "¥${item.originPrice}${if(item.unit.isNotEmpty()) "/${item.unit}" else ""}"

                else -> ""
            }
        }
    }
}

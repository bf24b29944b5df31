/*
 * Shows one lawyer's profile page. The activity reads a lawyer id from its launch extras, asks
 * LawyerViewModel for the details, and fills the page when lawyerInfoResult emits. Back presses
 * are intercepted: the first one shows a coupon dialog unless a coupon was already received or a
 * ConsultSuccessEvent has arrived, and later presses close the page. Confirming the dialog acts
 * like tapping the reservation button. Once data arrives, a carousel shows the buyer entries one
 * at a time, animating each in and removing it before scheduling the next.
 */
package com.wellelor.ai.lawyer.consult

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.dialog.ConsultCouponUtil
import com.wellelor.ai.lawyer.consult.dialog.LawyerCouponDialog
import com.wellelor.ai.lawyer.consult.view.LawyerViewModel
import com.wellelor.ai.lawyer.databinding.ActivityLawyerInfoBinding
import com.wellelor.ai.lawyer.databinding.ItemLawyerConsultUserBinding
import com.wellelor.ai.lawyer.entity.Carousel
import com.wellelor.ai.lawyer.entity.LawyerDetailEntity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.unregisterEvent
import com.wellelor.lib.util.ZZWebImage
import org.greenrobot.eventbus.Subscribe

class LawyerInfoActivity : BaseActivity<LawyerViewModel, ActivityLawyerInfoBinding>() {
    private var lawyerId = 0

    /**
     * Assigned only in updateView, so startCarousel must not run before the detail has arrived.
     */
    private lateinit var carouselUsers: List<Carousel>

    /**
     * Only ever grows; startCarousel takes it modulo the list size. For example, with 3 entries an
     * index of 4 shows entry 1.
     */
    private var currentUserIndex = 0

    companion object {
        fun openActivity(lawyerId: Int) {
            ActivityUtils.startActivity(
                bundleOf(
                    "lawyerId" to lawyerId
                ), LawyerInfoActivity::class.java
            )
        }
    }

    /**
     * Once true, back presses finish the activity instead of showing the coupon dialog.
     */
    private var hasShowCoupon = false

    /**
     * Lazy, so the dialog is built on the first back press that needs it. Its callback fires
     * whatever click listener updateView attached to the reservation button.
     */
    private val couponDialog by lazy {
        LawyerCouponDialog(this) {
            mDatabind.reservationTextView.performClick()
        }
    }

    override fun createObserver() {
        // The `!!` throws if the live data ever emits null.
        mViewModel.lawyerInfoResult.observe(this) {
            updateView(it!!)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Subscribes to ConsultSuccessEvent; onDestroy unregisters it.
        registerEvent(this)
        // Falls back to 0 when the extra is missing.
        lawyerId = intent.getIntExtra("lawyerId", lawyerId)
        mDatabind.titleLayout.titleTextView.text = "一对一专业律师咨询"
        // This callback replaces the default back handling, so the page only closes through the
        // explicit finish call.
        onBackPressedDispatcher.addCallback(this) {
            // The dialog shows at most once per page instance, and only if ConsultCouponUtil
            // reports no coupon received.
            if (hasShowCoupon.not() && ConsultCouponUtil.hasReceived().not()) {
                hasShowCoupon = true
                couponDialog.show()
            } else {
                finish()
            }
        }
        mViewModel.getLawyerDetail(lawyerId)
    }

    @Subscribe
    fun onConsultSuccess(event: ConsultSuccessEvent) {
        hasShowCoupon = true
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    private fun updateView(info: LawyerDetailEntity) {
        mDatabind.contentLayout.visibility = View.VISIBLE

        ZZWebImage.display(mDatabind.avatarImageView, info.avatar)
        mDatabind.nameTextView.text = info.name
        // Shows the first label, or the fixed fallback text when the list is empty.
        mDatabind.roleTextView.text = if (info.labels.isEmpty()) "专职律师" else info.labels[0]
        mDatabind.companyTextView.text = info.lawFirm
        mDatabind.introTextView.text = info.describe
        mDatabind.scoreTextView.text = info.score.toString()

        // setForegroundColor applies to the most recent append, so only the number is green and
        // the prefix keeps the default colour.
        mDatabind.serviceTextView.text = SpanUtils()
            .append("服务人数")
            .append(info.serverNum.toString())
            .setForegroundColor(Color.parseColor("#4BCD74"))
            .create()
        mDatabind.skillTextView.text = info.services.joinToString("、")
        // The whole detail entity goes to the recharge screen under the "lawyer" type.
        mDatabind.reservationTextView.setOnClickListener {
            ConsultRechargeActivity.openActivity("lawyer", info)
        }
        carouselUsers = info.carousel
        startCarousel()

        mDatabind.ruleTextView.text = info.rule
    }


    /**
     * Shows one buyer entry, then reschedules itself from the animation's end. This gives an
     * endless loop that stops only when the list is empty.
     */
    private fun startCarousel() {
        if (carouselUsers.isEmpty()) return
        val user = carouselUsers[currentUserIndex % carouselUsers.size]
        // Clears the previous entry so only one item is ever in the container.
        mDatabind.buyerLayout.removeAllViews()
        val userLayout = ItemLawyerConsultUserBinding.inflate(layoutInflater)
        ZZWebImage.display(userLayout.avatarImageView, user.avatar)
        userLayout.nameTextView.text = user.value
        mDatabind.buyerLayout.addView(userLayout.root, FrameLayout.LayoutParams(
            SizeUtils.dp2px(132f), SizeUtils.dp2px(26f)
        ).apply {
            // Anchors the 132x26 dp item to the bottom of the FrameLayout.
            this.gravity = Gravity.BOTTOM
        })
        val animation = AnimationUtils.loadAnimation(this, R.anim.lawyer_consult_user_anim)
        animation.interpolator = DecelerateInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Removes the item when the animation ends, then waits 500 ms before advancing the
                // index and showing the next entry.
                mDatabind.buyerLayout.removeAllViews()
                mDatabind.buyerLayout.postDelayed({
                    currentUserIndex++
                    startCarousel()
                }, 500)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        userLayout.root.startAnimation(animation)
    }
}

/*
 * Shows a full-screen coupon dialog with an endlessly rotating background. Tapping the receive
 * view reveals the coupon image, records the receipt through AppRechargeViewModel.saveReceive and
 * starts a two-stage animation. First the loading image shrinks away in 300 ms. When that ends,
 * the coupon shrinks while moving toward the window's left edge and the height given by
 * useLocationY over one second. Only after that second stage ends are onReceive called and the
 * dialog dismissed.
 */
package com.wellelor.ai.lawyer.recharge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogRechargeCouponBinding
import com.wellelor.lib.R

class RechargeCouponDialog(context: Context, private val useLocationY: Float, private val onReceive: () -> Unit) : Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogRechargeCouponBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogRechargeCouponBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        // The dialog window is stretched to match the parent in both directions so the content
        // covers the whole screen.
        window?.also {
            val lp = window?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = lp
        }
        mDatabind.receiveView.setOnClickListener {
            mDatabind.receiveCouponImageView.visibility = View.VISIBLE
            AppRechargeViewModel.saveReceive()
            scaleIntroView()
        }
        // One full turn around the view's centre every 3.6 s, restarting forever (repeatCount -1)
        // while the dialog is open.
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 3600L
        rotateAnimation.repeatCount = -1
        rotateAnimation.repeatMode = Animation.RESTART
        mDatabind.bgImageView.startAnimation(rotateAnimation)
    }

    /**
     *  缩小加载图，结束后播放领取动画
     */
    private fun scaleIntroView() {
        val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 300L
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                mDatabind.loadingImageView.visibility = View.GONE
                showReceiveAnimal()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        mDatabind.loadingImageView.startAnimation(scaleAnimation)
    }

    /**
     * The coupon's current window position is read first so the translation can be expressed
     * relative to where it starts.
     */
    private fun showReceiveAnimal() {
        val location = IntArray(2)
        mDatabind.receiveCouponImageView.getLocationInWindow(location)
        // Sharing one interpolator, the scale and move run together for the 1000 ms set on the
        // whole set.
        val animationSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // X moves by -location[0], bringing the view's left edge to window x = 0. Example for Y:
        // useLocationY 1200, location[1] 800, status bar 60 px and 50 dp = 150 px on a 3x screen
        // give 1200 − 800 − 60 − 150 = 190 px down.
        val translateAnimation = TranslateAnimation(0f, -(location[0].toFloat()), 0f,
            useLocationY - location[1] - BarUtils.getStatusBarHeight() - SizeUtils.dp2px(50f))
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(translateAnimation)
        animationSet.duration = 1000L
        // Keeps the shrunken, moved state after the end so the coupon does not flash back before
        // it is hidden.
        animationSet.fillAfter = true
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                mDatabind.receiveCouponImageView.visibility = View.GONE
                // onReceive runs before dismiss, while the dialog is still showing.
                onReceive()
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        mDatabind.receiveCouponImageView.startAnimation(animationSet)
    }

    override fun show() {
        // Any exception thrown while showing is caught here, so the caller continues and the
        // dialog stays unshown.
        try {
            super.show()
        } catch (e: Exception) {

        }
    }
}

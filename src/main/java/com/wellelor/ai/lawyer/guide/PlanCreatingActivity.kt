/*
 * Plays a looping alpha video and a 3.6-second progress animation while the view model creates a
 * plan, then opens either a recharge screen or the home screen. Two flags, animalEnd and
 * serverSuccess, gate the exit: whichever of the progress view's end callback and the user info
 * result comes second calls startFromGuide. Every create result, successful or not, leads to
 * getUserInfo, so the user info observer always follows createPlan. initPlayer must run before the
 * player starts, and onDestroy releases what it built.
 */
package com.wellelor.ai.lawyer.guide

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer
import com.wellelor.ai.lawyer.databinding.ActivityPlanCreatingBinding
import com.wellelor.ai.lawyer.home.HomeV2Activity
import com.wellelor.ai.lawyer.recharge.AppRechargeActivity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.guide.SplashViewModel
import com.wellelor.lib.ui.CommonRechargeActivity
import com.wellelor.lib.util.GuideDataUtil
import com.wellelor.lib.util.StatEvent
import com.wellelor.lib.util.UserBehaviorUtil
import com.wellelor.lib.util.UserInfoManager
import me.hgj.jetpackmvvm.state.ResultState
import java.io.File

class PlanCreatingActivity : BaseActivity<CreatingViewModel, ActivityPlanCreatingBinding>() {
    companion object {
        private const val HEAD_LINE_ANIMAL_FILE_NAME = "video_guide_loading.mp4"
    }

    /**
     * Set only by the progress view's end callback and read by the user info observer to decide
     * whether to navigate at once.
     */
    private var animalEnd = false
    /**
     * Set by the first user info result; it stops onResume from requesting the plan again and lets
     * the animation's end callback navigate.
     */
    private var serverSuccess = false

    /**
     * Runs 0 to 360 over the same 3600 ms as the progress view's own animation, so its value
     * thresholds line up with the visible progress.
     */
    private val radianAnimator by lazy { ValueAnimator.ofFloat(0f, 360f) }
    private lateinit var playerController: PlayerController

    /**
     * Points the player at the copy in filesDir that initPlayer writes from assets, using the same
     * file for both orientations and looping it until the screen closes.
     */
    private val dataSource: DataSource by lazy {
        val baseDir = Utils.getApp().filesDir.absolutePath
        DataSource()
            .setBaseDir(baseDir)
            .setPortraitPath(
                HEAD_LINE_ANIMAL_FILE_NAME,
                ScaleType.ScaleAspectFitCenter.ordinal
            )
            .setLandscapePath(
                HEAD_LINE_ANIMAL_FILE_NAME,
                ScaleType.ScaleAspectFitCenter.ordinal
            )
            .setLooping(true)
    }

    override fun createObserver() {
        // The guide is marked done and its stored data cleared only on success, but user info is
        // fetched for every result so the screen can still leave.
        mViewModel.createResult.observe(this) {
            if (it is ResultState.Success) {
                SplashViewModel.saveHasGuide()
                GuideDataUtil.clear()
            }
            mViewModel.getUserInfo()
        }

        mViewModel.userInfoResult.observe(this) {
            serverSuccess = true
            if (animalEnd) startFromGuide()
        }

    }

    override fun onResume() {
        super.onResume()
        // Until user info has arrived, each resume requests the plan again, so coming back to the
        // screen retries.
        if (!serverSuccess) {
            mViewModel.createPlan()
        }
    }

    private fun initPlayer() {
        val configuration = Configuration(this, this)
        configuration.setAlphaVideoViewType(AlphaVideoViewType.GL_TEXTURE_VIEW)
        playerController = PlayerController.get(configuration, DefaultSystemPlayer())

        val file = File(filesDir, HEAD_LINE_ANIMAL_FILE_NAME)
        // The asset is copied only once; the data source reads this path, so the copy must exist
        // before start is called.
        if (!file.exists()) {
            FileIOUtils.writeFileFromIS(file, assets.open(HEAD_LINE_ANIMAL_FILE_NAME))
        }
        playerController.setPlayerAction(object : IPlayerAction {
            override fun startAction() {
            }

            override fun endAction() {
            }

            override fun onVideoSizeChanged(
                videoWidth: Int,
                videoHeight: Int,
                scaleType: ScaleType
            ) {
            }
        })
        // Player status reports are only logged, as errors under the tag "zz".
        playerController.setMonitor(object : IMonitor {
            override fun monitor(result: Boolean, playType: String, what: Int, extra: Int, errorInfo: String) {
                LogUtils.e("zz", result, playType, what, extra, errorInfo)
            }
        })
        playerController.attachAlphaView(mDatabind.loadingContainer)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initPlayer()
        if (dataSource.isValid) {
            playerController.start(dataSource)
        }

        // Posting waits until the progress view has been laid out before starting either
        // animation.
        mDatabind.progressView.post {
            radianAnimator.addUpdateListener {
                val value = it.animatedValue as Float
                // 72 of 360 is 20 percent. The listener fires on every frame, so the INVISIBLE
                // check below makes each reveal happen once.
                if (value >= 72) {
                    mDatabind.progress1CheckBox.let {
                        if (it.visibility == View.INVISIBLE) {
                            it.visibility = View.VISIBLE
                            // Haptic feedback is skipped unless the screen is resumed, so frames
                            // that run while it is in the background stay silent.
                            if (this@PlanCreatingActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                it.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            }
                            it.startAnimation(showAnimal)
                            it.animation.start()
                        }
                    }

                }

                // 180 of 360 is the halfway mark, which reveals the second check box.
                if (value >= 180) {
                    mDatabind.progress2CheckBox.let {
                        if (it.visibility == View.INVISIBLE) {
                            it.visibility = View.VISIBLE
                            if (this@PlanCreatingActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                it.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            }
                            it.startAnimation(showAnimal)
                            it.animation.start()
                        }
                    }

                }

                // 360 * 0.99 is 356.4, so the third box is revealed in the final frames rather
                // than only at exactly 360.
                if (value >= 360 * 0.99f) {
                    mDatabind.progress3CheckBox.let {
                        if (it.visibility == View.INVISIBLE) {
                            it.visibility = View.VISIBLE
                            if (this@PlanCreatingActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                it.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            }
                            it.startAnimation(showAnimal)
                            it.animation.start()
                        }
                    }

                }
            }
            // If user info is already in, navigation follows after 300 ms; otherwise the user info
            // observer navigates when its result arrives.
            mDatabind.progressView.startAnimal(3600) {
                animalEnd = true
                if (serverSuccess) {
                    ThreadUtils.runOnUiThreadDelayed({ startFromGuide() }, 300)
                }
            }
            radianAnimator.setDuration(3600)
            radianAnimator.start()
        }

        // Registered with enabled set to false; while enabled, it would stop the animations and
        // leave at once without waiting for the server.
        onBackPressedDispatcher.addCallback(this, false) {
            radianAnimator.cancel()
            mDatabind.progressView.clearAnimation()
            startFromGuide()
        }
    }

    /**
     * Sends a stat event, closes all activities except the newest, chooses recharge or home from
     * isOpenGuidePay, then finishes this screen.
     */
    private fun startFromGuide() {
        UserBehaviorUtil.postToService(StatEvent.生成计划等待)
        ActivityUtils.finishAllActivitiesExceptNewest()
        if (UserInfoManager.isOpenGuidePay()) {
            CommonRechargeActivity.openActivity(
                "bootpage",
                AppRechargeActivity::class.java
            )
        } else {
            ActivityUtils.startActivity(HomeV2Activity::class.java)
        }
        finish()
    }

    // A fresh fade-in animation for each check box
    private val showAnimal: Animation
        get() = AlphaAnimation(0f, 1f).apply {
            duration = 200
        }

    override fun onDestroy() {
        super.onDestroy()
        // playerController is lateinit and set only in initPlayer, so this relies on initView
        // having run.
        playerController.detachAlphaView(mDatabind.loadingContainer)
        playerController.release()
    }
}

/*
 * Runs a text-based questionnaire as a growing list in a RecyclerView. The adapter is seeded with
 * item 1, and each answer callback appends the next item, so the questions show one at a time. The
 * role and purpose answers are held in two fields until the adapter's end callback fires. After a
 * one-second delay they are written to GuideDataUtil under "occupation" and "question", and the
 * screen moves on to PlanCreatingActivity. Pressing back also moves on, but it skips saving the
 * answers.
 */
package com.wellelor.ai.lawyer.guide

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.wellelor.ai.lawyer.image.ImageConstant
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.GuideDataUtil
import com.wellelor.lib.util.ZZToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import com.wellelor.ai.lawyer.databinding.ActivityAiUserInfoTextCollectBinding

class AIUserInfoTextCollectActivity : BaseActivity<BaseViewModel, ActivityAiUserInfoTextCollectBinding>() {
    private val textInfoAdapter = TextInfoAdapter()
    private var roleText = ""
    private var purposeText = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.bgImageImageView.setImageResource(ImageConstant.getBackgroundImage())
        mDatabind.questionRecyclerView.adapter = textInfoAdapter
        // Only the first question is shown at start; later items are appended by the callbacks
        // below.
        textInfoAdapter.addData(1)
        textInfoAdapter.onRole = {
            roleText = it
            if (textInfoAdapter.itemCount == 2) {
                textInfoAdapter.addData(3)
            }
        }
        textInfoAdapter.onPurpose = onPurpose@{
            // An empty selection shows a toast and leaves purposeText and the list unchanged.
            if (it.isEmpty()) {
                ZZToast.showInfo("请选择使用目的")
                return@onPurpose
            }
            // For example, a selection of "a" and "b" is stored as "a,b".
            purposeText = it.joinToString(",")
            if (textInfoAdapter.itemCount == 3) {
                textInfoAdapter.addData(4)
            }
        }
        textInfoAdapter.onEnd = {
            ThreadUtils.runOnUiThreadDelayed({
                GuideDataUtil.putAll(
                    mapOf(
                        "occupation" to roleText,
                        "question" to purposeText
                    )
                )
                ActivityUtils.startActivity(PlanCreatingActivity::class.java)
                finish()
                // Also closes the voice collection screen, so neither collection screen stays in
                // the back stack.
                ActivityUtils.finishActivity(AIUserInfoCollectActivity::class.java)
            }, 1_000L)
        }
        // Back leads forward to plan creation without writing roleText or purposeText to
        // GuideDataUtil.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ActivityUtils.startActivity(PlanCreatingActivity::class.java)
                finish()
                ActivityUtils.finishActivity(AIUserInfoCollectActivity::class.java)
            }
        })
    }
}

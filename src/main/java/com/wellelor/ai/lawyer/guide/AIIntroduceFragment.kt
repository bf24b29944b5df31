/*
 * Guide page fragment that always reports the fixed selection "open" to "agree" and offers a skip
 * control that leaves the guide early.
 */
package com.wellelor.ai.lawyer.guide

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.databinding.FragmentAiIntroduceBinding
import com.wellelor.lib.guide.GuideBaseFragment
import com.wellelor.lib.util.StatEvent
import com.wellelor.lib.util.UserBehaviorUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AIIntroduceFragment: GuideBaseFragment<BaseViewModel, FragmentAiIntroduceBinding>() {
    override fun getSelectData(): MutableMap<String, Any> {
        return mutableMapOf("open" to "agree")
    }

    override fun getTitleCharSequence(): CharSequence {
        return ""
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.skipTextView.setOnClickListener {

            // The skip statistic is sent before navigating; finishing the hosting activity keeps
            // back from returning to the guide.
            UserBehaviorUtil.postToService(StatEvent.跳过引导页)

            ActivityUtils.startActivity(PlanCreatingActivity::class.java)
            requireActivity().finish()
        }
    }
}

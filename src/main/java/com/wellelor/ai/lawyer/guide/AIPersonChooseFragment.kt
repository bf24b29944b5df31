/*
 * Guide page that lets the user pick one of three images. It keeps exactly one of them selected
 * and reports the choice twice: as an AIImageSelectEvent on each tap, and as the "image" entry
 * that getSelectData builds from the current selection state.
 */
package com.wellelor.ai.lawyer.guide

import android.os.Bundle
import com.wellelor.ai.lawyer.databinding.FragmentAiImageChooseBinding
import com.wellelor.lib.guide.GuideBaseFragment
import com.wellelor.lib.util.postEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.LinkedHashMap

class AIPersonChooseFragment: GuideBaseFragment<BaseViewModel, FragmentAiImageChooseBinding>()  {
    override fun getTitleCharSequence(): CharSequence {
        return ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Each listener clears the other two views before selecting the tapped one, so at most one
        // view has isSelected true at any time.
        mDatabind.xiaoLvImageView.setOnClickListener { it ->
            mDatabind.xiaoFaImageView.isSelected = false
            mDatabind.xiaoMengImageView.isSelected = false
            it.isSelected = true

            postEvent(AIImageSelectEvent("xiaoLv"))
        }

        mDatabind.xiaoFaImageView.setOnClickListener { it ->
            mDatabind.xiaoLvImageView.isSelected = false
            mDatabind.xiaoMengImageView.isSelected = false
            it.isSelected = true

            postEvent(AIImageSelectEvent("xiaoFa"))
        }

        mDatabind.xiaoMengImageView.setOnClickListener { it ->
            mDatabind.xiaoFaImageView.isSelected = false
            mDatabind.xiaoLvImageView.isSelected = false
            it.isSelected = true

            postEvent(AIImageSelectEvent("xiaoMeng"))
        }

        // Preselects the first image, so getSelectData yields "image" to "xiaoLv" even when the
        // user never taps.
        mDatabind.xiaoLvImageView.isSelected = true
    }

    override fun getSelectData(): MutableMap<String, Any> {
        // The views are checked in a fixed order; if none is selected, the returned map is empty.
        val map: MutableMap<String, Any> = LinkedHashMap()
        if (mDatabind.xiaoLvImageView.isSelected) {
            map["image"] = "xiaoLv"
        } else if (mDatabind.xiaoFaImageView.isSelected) {
            map["image"] = "xiaoFa"
        } else if (mDatabind.xiaoMengImageView.isSelected) {
            map["image"] = "xiaoMeng"
        }
        return map
    }
}

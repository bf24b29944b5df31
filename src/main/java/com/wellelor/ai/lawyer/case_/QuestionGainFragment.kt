/*
 * Second questionnaire page, asking what the user wants to gain. It reuses the work-type page's
 * layout and only overrides the question text. Unlike that page, several preset answers can be
 * chosen together. The answers, or a custom text, go to the user view model under "harvest".
 */
package com.wellelor.ai.lawyer.case_

import android.os.Bundle
import com.wellelor.ai.lawyer.databinding.FragmentQuestionCollectBinding
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.ui.model.UserViewModel
import com.wellelor.lib.util.ZZToast

class QuestionGainFragment : BaseFragment<UserViewModel, FragmentQuestionCollectBinding>(),
    OptionSelectView {

    /**
     * Clears focus and the selected flag on the custom field, leaving custom-input mode, the same
     * way as on the work-type page.
     */
    private val gainAdapter = GainAdapter {
        mDatabind.customEditText.clearFocus()
        mDatabind.customEditText.isSelected = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.optionRecyclerView.adapter = gainAdapter
        mDatabind.questionTextView.text = "通过嘿小律您最想获得什么？"
        gainAdapter.setList(
            listOf(
                "便捷的法律咨询",
                "实用的合同模版",
                "高效的合同审查",
                "撰写合同文书",
                "寻找专业的律师",
                "了解法律知识"
            )
        )
        // Focus turns on custom mode and clears all preset selections.
        mDatabind.customEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.isSelected = true
                gainAdapter.resetSelect()
            }
        }
    }


    override fun createObserver() {

    }

    /**
     * Custom text takes priority, as on the work-type page. Otherwise at least one preset must be
     * selected. For example, picking the first and third options sends those two labels joined by
     * a comma with no spaces.
     */
    override fun canGoNext(): Boolean {
        if (mDatabind.customEditText.isSelected) {
            val trim = mDatabind.customEditText.text?.toString()
            if (!trim.isNullOrEmpty()) {
                postInfo(trim)
                return true
            } else {
                ZZToast.showInfo("请输入想获得的内容")
            }
            return false
        }
        val list = gainAdapter.getSelectedList()
        if (list.isEmpty()) {
            ZZToast.showInfo("请选择想获得的内容")
            return false
        }
        postInfo(list.joinToString(","))
        return true
    }

    private fun postInfo(info: String) {
        mViewModel.updateUserInfo(mapOf("harvest" to info))
    }
}

/*
 * First questionnaire page, collecting the user's work type. The user either picks one of six
 * preset options from the list or types a custom value. The edit text's selected flag marks which
 * mode is active. canGoNext checks the active mode and sends the chosen value to the user view
 * model under "workType".
 */
package com.wellelor.ai.lawyer.case_

import android.os.Bundle
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.FragmentQuestionCollectBinding
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.ui.model.UserViewModel
import com.wellelor.lib.util.ZZToast

class QuestionCraftFragment :
    BaseFragment<UserViewModel, FragmentQuestionCollectBinding>(), OptionSelectView {

    /**
     * The callback given to the adapter clears focus and the selected flag on the custom field,
     * which leaves custom-input mode.
     */
    private val craftAdapter = CraftAdapter {
        mDatabind.customEditText.clearFocus()
        mDatabind.customEditText.isSelected = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.optionRecyclerView.adapter = craftAdapter
        craftAdapter.setList(
            listOf(
                QuestionCraft("公司法务", R.mipmap.icon_question_craft_1),
                QuestionCraft("项目经理", R.mipmap.icon_question_craft_2),
                QuestionCraft("公司行政", R.mipmap.icon_question_craft_3),
                QuestionCraft("企业老板", R.mipmap.icon_question_craft_4),
                QuestionCraft("公司商务", R.mipmap.icon_question_craft_5),
                QuestionCraft("社会人士", R.mipmap.icon_question_craft_6),
            )
        )
        // Gaining focus turns on custom mode and clears the list choice, so only one source of
        // answer is active at a time.
        mDatabind.customEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.isSelected = true
                craftAdapter.resetSelect()
            }
        }
    }

    /**
     * Custom mode takes priority. Any non-empty text is sent as typed, and an empty field shows a
     * toast and returns false without falling back to the list. Otherwise exactly one preset
     * option must be selected, and its name is sent.
     */
    override fun canGoNext(): Boolean {
        if (mDatabind.customEditText.isSelected) {
            val trim = mDatabind.customEditText.text?.toString()
            if (!trim.isNullOrEmpty()) {
                postInfo(trim)
                return true
            } else {
                ZZToast.showInfo("请输入工作类型")
            }
            return false
        }
        val option = craftAdapter.getSelectedOption()
        if (null == option) {
            ZZToast.showInfo("请选择工作类型")
            return false
        }
        postInfo(option.name)
        return true
    }

    private fun postInfo(info: String) {
        mViewModel.updateUserInfo(mapOf("workType" to info))
    }

    override fun createObserver() {

    }
}

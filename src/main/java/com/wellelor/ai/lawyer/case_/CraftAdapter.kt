/*
 * Shows craft options as text rows, each with a leading icon taken from the item's resource id;
 * selection state and the onSelected callback come from the choice base class.
 */
package com.wellelor.ai.lawyer.case_

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.lib.ui.BaseChoiceAdapter

/**
 * 需求工艺
 *
 */
class CraftAdapter(onSelected: (QuestionCraft?) -> Unit) : BaseChoiceAdapter<QuestionCraft>(
    1, false, R.layout.item_question_craft_option, onSelected
) {
    override fun convert(holder: BaseViewHolder, item: QuestionCraft) {
        val optionText = holder.getView<TextView>(R.id.option_textView)
        optionText.isSelected = isSelectItem(item)
        optionText.text = item.name
        optionText.setCompoundDrawablesRelativeWithIntrinsicBounds(item.resId, 0, 0, 0)
    }
}

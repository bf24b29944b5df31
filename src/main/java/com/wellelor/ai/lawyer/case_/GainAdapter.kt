/*
 * Lists expected-gain options as plain strings; each row is marked selected when the choice base
 * class reports that string as chosen, so the string itself serves as the option's identity.
 */
package com.wellelor.ai.lawyer.case_

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.lib.ui.BaseChoiceAdapter

/**
 * 预期获得（多选）
 *
 */
class GainAdapter(onSelected: (String?) -> Unit) : BaseChoiceAdapter<String>(
    6, false, R.layout.item_question_gain_option, onSelected
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val optionText = holder.getView<TextView>(R.id.option_textView)
        optionText.isSelected = isSelectItem(item)
        optionText.text = item
    }
}

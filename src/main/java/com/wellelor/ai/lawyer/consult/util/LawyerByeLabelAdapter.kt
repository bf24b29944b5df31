/*
 * Shows each label in an item_lawyer_label row by setting its tag_textView text; the constructor
 * copies the given labels into a new mutable list that belongs to the adapter.
 */
package com.wellelor.ai.lawyer.consult.util

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R

/**
 * The labels of a lawyer's closing card, in a row, in the same tag style as LawyerLabelUtil.
 */
class LawyerByeLabelAdapter(labels: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_lawyer_label, labels.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tag_textView, item)
    }
}

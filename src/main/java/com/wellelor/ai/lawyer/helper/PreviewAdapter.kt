/*
 * Binds ChatContent items into rows, of which at most one is expanded at a time. A row click
 * toggles that row through setSelectedIndex, which records the index and asks for the affected
 * rows to be redrawn. convert then shows the content text and a down arrow only on the expanded
 * row. The background is picked from riskName.
 */
package com.wellelor.ai.lawyer.helper

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.ChatContent

class PreviewAdapter : BaseQuickAdapter<ChatContent, BaseViewHolder>(R.layout.item_contract_preview_question) {

    /**
     * -1 means no row is expanded.
     */
    private var selectedIndex = -1

    init {
        setOnItemClickListener { _, _, position ->
            setSelectedIndex(position)
        }
    }

    private fun setSelectedIndex(value: Int) {
        val oldIndex = selectedIndex
        // Clicking the expanded row again collapses it, so only that row needs redrawing.
        if (oldIndex == value) {
            selectedIndex = -1
            notifyItemChanged(value)
            return
        }
        selectedIndex = value
        // Switching from row 2 to row 5 redraws row 2, which collapses, and then row 5, which
        // expands.
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex)
        }
        notifyItemChanged(value)
    }

    override fun convert(holder: BaseViewHolder, item: ChatContent) {
        holder.setText(R.id.name_textView, item.ruleName)
        holder.setText(R.id.content_textView, item.predictResult)
        // The label sums the positions over all tags: two tags with 3 and 1 positions show "<4>".
        holder.setText(R.id.page_textView, "<${item.tags.sumOf { it.positions.size }}>")
        holder.setGone(R.id.content_textView, selectedIndex != holder.absoluteAdapterPosition)
        holder.getView<TextView>(R.id.name_textView)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (selectedIndex == holder.absoluteAdapterPosition) {
                    R.mipmap.icon_contract_preview_arrow_down
                } else {
                    R.mipmap.icon_contract_preview_arrow_right
                }, 0, 0, 0
            )
        holder.setBackgroundResource(
            R.id.content_layout,
            if (item.riskName == "重大风险") {
                R.drawable.bg_contract_preview_risk_high
            } else {
                R.drawable.bg_contract_preview_risk_normal
            }
        )
    }
}

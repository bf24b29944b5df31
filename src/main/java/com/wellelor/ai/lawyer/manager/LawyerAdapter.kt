/*
 * Lists team members as a single-choice list, where tapping a row moves the highlight to it and
 * getSelectLawyer returns the highlighted member.
 */
package com.wellelor.ai.lawyer.manager

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.MemberEntity

class LawyerAdapter : BaseQuickAdapter<MemberEntity, BaseViewHolder>(R.layout.item_lawyer_filter) {

    /**
     * Starts at 0, so the first member counts as selected before any tap.
     */
    private var selectedIndex = 0

    init {
        setOnItemClickListener { _, _, position ->
            setSelectedIndex(position)
        }
    }

    private fun setSelectedIndex(value: Int) {
        if (selectedIndex == value) {
            return
        }
        val lastSelectedIndex = selectedIndex
        selectedIndex = value
        // Rebinding both the old and the new row moves the highlight without refreshing the whole
        // list.
        notifyItemChanged(lastSelectedIndex)
        notifyItemChanged(value)
    }

    fun getSelectLawyer(): MemberEntity {
        return getItem(selectedIndex)
    }

    override fun convert(holder: BaseViewHolder, item: MemberEntity) {
        val nameTextView = holder.getView<TextView>(R.id.name_textView)
        nameTextView.text = item.name
        // Compares against the holder's position, so the highlight follows whichever row is bound
        // there.
        nameTextView.isSelected = selectedIndex == holder.absoluteAdapterPosition
    }

}

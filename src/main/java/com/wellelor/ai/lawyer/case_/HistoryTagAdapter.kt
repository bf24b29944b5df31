/*
 * Supplies the views for a flow layout of text tags, one per string in the list. Each call
 * inflates a fresh item binding, puts the string in its text view, and gives the root fixed margin
 * layout params so the tags wrap with even spacing.
 */
package com.wellelor.ai.lawyer.case_

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.ItemHistoryTagBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class HistoryTagAdapter(data: List<String>) : TagAdapter<String>(data) {
    /**
     * Converted to pixels once, when the adapter is built, and reused for both the end and bottom
     * gaps.
     */
    private val marginSize = SizeUtils.dp2px(7F)
    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        val mDatabind: ItemHistoryTagBinding =
            ItemHistoryTagBinding.inflate(LayoutInflater.from(parent.context))
        mDatabind.historyTextView.text = t
        val layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(28F))
        layoutParams.marginEnd = marginSize
        layoutParams.bottomMargin = marginSize
        mDatabind.root.layoutParams = layoutParams
        return mDatabind.root
    }
}

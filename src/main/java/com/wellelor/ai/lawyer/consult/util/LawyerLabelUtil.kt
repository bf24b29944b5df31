/*
 * Fills a TagFlowLayout with one fixed-height text tag per label and turns off clicking on the
 * layout and its tag views, so the labels are display-only. showLabel supplies the list, and
 * LawyerLabelAdapter builds each tag view.
 */
package com.wellelor.ai.lawyer.consult.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.ItemLawyerLabelBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

object LawyerLabelUtil {
    fun showLabel(tagLayout: TagFlowLayout, labels: List<String>?) {
        // A null or empty list returns at once, leaving whatever adapter and tags the layout
        // already had.
        if (labels != null && labels.isNotEmpty()) {
            tagLayout.isEnabled = false
            tagLayout.adapter = LawyerLabelAdapter(labels)
            tagLayout.children.forEach {
                it.isClickable = false
                it.isEnabled = false
            }
        }
    }

    class LawyerLabelAdapter(tags: List<String>) : TagAdapter<String>(tags) {
        override fun getView(parent: FlowLayout, position: Int, t: String): View {
            val binding = ItemLawyerLabelBinding.inflate(LayoutInflater.from(parent.context))
            binding.tagTextView.text = t
            // Height is fixed at 22dp, with 5dp end and bottom margins that space tags apart
            // within a row and between wrapped rows.
            binding.tagTextView.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                SizeUtils.dp2px(22f)
            ).apply {
                marginEnd = SizeUtils.dp2px(5f)
                bottomMargin = SizeUtils.dp2px(5f)
            }
            return binding.root
        }
    }
}

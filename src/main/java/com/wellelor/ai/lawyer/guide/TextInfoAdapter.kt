/*
 * Runs a short guided survey as a list of Int steps, where 1 is a typed-out greeting, 2 a role
 * question, 3 a purpose question and 4 a typed-out closing message. Each step inserted through
 * addData goes in at position 0, and the list then scrolls. When the greeting finishes typing, the
 * adapter adds step 2 itself, and it adds no other step. Role picks, purpose confirmation and the
 * end of the closing message reach the host through onRole, onPurpose and onEnd. hasShownList
 * makes later rebinds of a text step show its text at once, instead of typing it again and firing
 * its callback again.
 */
package com.wellelor.ai.lawyer.guide

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.home.widget.VerbatimTextView

class TextInfoAdapter : BaseQuickAdapter<Int, BaseViewHolder>(0) {

    /**
     * Host callbacks: onRole receives the tapped role label, and onPurpose receives the purpose
     * labels in the order they were ticked.
     */
    var onRole: ((role: String) -> Unit)? = null
    var onPurpose: ((purpose: List<String>) -> Unit)? = null
    var onEnd: (() -> Unit)? = null

    /**
     * Steps bound at least once; an entry is added at the end of convert, so the checks inside
     * convert only see it on later binds.
     */
    private val hasShownList = mutableListOf<Int>()

    /**
     * One purpose list for the whole guide, so a rebind of its row keeps the ticks already made.
     */
    private val purposeAdapter by lazy { PurposeAdapter() }

    override fun addData(data: Int) {
        // Inserts at index 0 instead of appending, then scrolls by 300dp regardless of where the
        // new row lands.
        super.addData(0, data)
        recyclerView.smoothScrollBy(0, SizeUtils.dp2px(300f))
    }

    /**
     * Picks the layout: 1 and 4 use the text layout (type 1); 2, 3 and any other value use the
     * question layout (type 2).
     */
    override fun getDefItemViewType(position: Int): Int =
        when (getItem(position)) {
            1 -> 1
            2 -> 2
            3 -> 2
            4 -> 1
            else -> 2
        }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, if (viewType == 1) R.layout.item_guide_info_text else R.layout.item_guide_info_question)

    override fun convert(holder: BaseViewHolder, item: Int) {
        when (item) {
            1 -> {
                val contentTextView = holder.getView<VerbatimTextView>(R.id.content_textView)
                // Only the first bind animates. For example, if the greeting row is rebound after
                // scrolling, it gets plain text and does not add a second step 2.
                if (hasShownList.contains(item)) {
                    contentTextView.text = "嗨，我是你的AI小助理，接下来我们将进行一个简单的调查。"
                } else {
                    contentTextView.setContent("嗨，我是你的AI小助理，接下来我们将进行一个简单的调查。")
                    contentTextView.onAppendEnd = {
                        addData(2)
                    }
                }
            }
            2 -> {
                holder.setText(R.id.title_textView, "请问你的身份是什么？")
                val recyclerView = holder.getView<RecyclerView>(R.id.choice_recyclerView)
                recyclerView.setPadding(SizeUtils.dp2px(3f), 0, SizeUtils.dp2px(3f), 0)
                // A new RoleAdapter is made on every bind, so its selection starts at -1 after
                // each rebind.
                val adapter = RoleAdapter()
                adapter.setList(listOf("学生", "律师", "职场人", "普通民众"))
                recyclerView.adapter = adapter
                // The role question has no confirm button; a tap reports the role directly.
                holder.setGone(R.id.confirm_textView, true)
            }
            3 -> {
                holder.setText(R.id.title_textView, "你使用嘿小律的目的是什么？")

                val recyclerView = holder.getView<RecyclerView>(R.id.choice_recyclerView)
                recyclerView.setPadding(SizeUtils.dp2px(7f), 0, SizeUtils.dp2px(7f), 0)
                // Reuses the lazy single instance, so its selectedList survives rebinds, and ticks
                // are matched by label after setList.
                val adapter = purposeAdapter
                recyclerView.adapter = adapter
                adapter.setList(listOf("法律知识学习", "下载合同", "解决日常法律纠纷", "合同文书起草", "合同审查", "职场需要", "法律顾问", "其他"))
                holder.getView<View>(R.id.confirm_textView).setOnClickListener {
                    // Passes the adapter's own selectedList rather than a snapshot.
                    onPurpose?.invoke(adapter.selectedList)
                }
                holder.setGone(R.id.confirm_textView, false)
            }
            4 -> {
                val contentTextView = holder.getView<VerbatimTextView>(R.id.content_textView)
                if (hasShownList.contains(item)) {
                    contentTextView.text = "你的需求我已经了解，接下来我们将为你提供合适的解决方案和指导建议。"
                } else {
                    contentTextView.setContent("你的需求我已经了解，接下来我们将为你提供合适的解决方案和指导建议。")
                    // Fires once, after the closing message has finished typing on its first bind.
                    contentTextView.onAppendEnd = {
                        onEnd?.invoke()
                    }
                }
            }
        }
        if (!hasShownList.contains(item)) {
            hasShownList.add(item)
        }
    }

    /**
     * Only the first purpose tap scrolls, by 400dp, so later ticks leave the scroll position
     * alone.
     */
    private var isFirstChoiceScroll = true
    private fun scrollPurpose2Confirm() {
        if (!isFirstChoiceScroll) {
            return
        }
        // Does nothing when the adapter is not attached to a RecyclerView.
        recyclerViewOrNull?.smoothScrollBy(0, SizeUtils.dp2px(400f))
        isFirstChoiceScroll = false
    }

    /**
     * Multi-select list that keeps the ticked labels in selectedList.
     */
    inner class PurposeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_guide_info_purpose) {

        val selectedList = mutableListOf<String>()

        init {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Toggles by label, so two rows with the same text would tick and untick together.
                if (selectedList.contains(item)) {
                    selectedList.remove(item)
                } else {
                    selectedList.add(item)
                }
                notifyItemChanged(position)
                scrollPurpose2Confirm()
            }
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.name_textView, item)
            holder.getView<View>(R.id.name_textView).isSelected = selectedList.contains(item)
        }
    }

    inner class RoleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_guide_info_role) {

        init {
            setOnItemClickListener { _, _, position ->
                setSelectedIndex(position)
                onRole?.invoke(getItem(position))
            }
        }

        private var selectedIndex: Int = -1
        /**
         * Rebinds only the old and new rows. Moving from 1 to 3 refreshes 1 and 3; the first pick,
         * from -1, refreshes only the new row.
         */
        private fun setSelectedIndex(value: Int) {
            if (selectedIndex == value) return
            val lastIndex = selectedIndex
            selectedIndex = value
            if (lastIndex != -1) {
                notifyItemChanged(lastIndex)
            }
            notifyItemChanged(value)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            val isSelected = selectedIndex == holder.absoluteAdapterPosition
            holder.getView<View>(R.id.content_layout).isSelected = isSelected
            holder.getView<View>(R.id.name_textView).isSelected = isSelected
            holder.setText(R.id.name_textView, item)
            // Icons are chosen by position for rows 0 to 3; any later row keeps whatever icon its
            // view already had.
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    holder.setImageResource(R.id.icon_imageView, R.mipmap.icon_guide_role_1)
                }
                1 -> {
                    holder.setImageResource(R.id.icon_imageView, R.mipmap.icon_guide_role_2)
                }
                2 -> {
                    holder.setImageResource(R.id.icon_imageView, R.mipmap.icon_guide_role_3)
                }
                3 -> {
                    holder.setImageResource(R.id.icon_imageView, R.mipmap.icon_guide_role_4)
                }
            }
        }
    }
}

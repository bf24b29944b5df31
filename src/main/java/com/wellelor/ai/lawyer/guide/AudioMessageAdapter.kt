/*
 * Shows a conversation list in which the newest message sits at position 0. Each message's role
 * picks its layout and binding: role 0 gets the AI layout with an avatar and a waiting animation,
 * and any other role gets the user layout. refreshNewestMessage can then stream text into that top
 * item, updating the stored model and, if it is on screen, its bound views.
 */
package com.wellelor.ai.lawyer.guide

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.message.realm.AIMessage
import com.wellelor.lib.util.UserInfoManager

/**
 * The layout id passed here is 0 because onCreateDefViewHolder chooses the layout for each view
 * type.
 */
class AudioMessageAdapter : BaseQuickAdapter<AIMessage, BaseViewHolder>(0) {
    private val aiImage: String

    init {
        // The avatar choice is read once, at construction, and falls back to "xiaoLv" when there
        // is no user info.
        aiImage = UserInfoManager.userInfo?.image ?: "xiaoLv"
    }

    override fun addData(data: AIMessage) {
        // Inserting at index 0 keeps the list newest-first, and scrolling to 0 brings the new
        // message into view.
        super.addData(0, data)
        recyclerView.smoothScrollToPosition(0)
    }

    override fun getDefItemViewType(position: Int): Int {
        return getItem(position).role
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // A view type of 0 uses the AI audio layout; every other value uses the user message
        // layout.
        return createBaseViewHolder(parent, if (viewType == 0) R.layout.item_guide_conversation_message_audio else R.layout.item_conversation_message_user)
    }

    fun refreshNewestMessage(content: String) {
        val holder = recyclerView.findViewHolderForAdapterPosition(0)
        val data = getItem(0).also {
            it.content = content
        }
        // The model is updated even when the row is not on screen, so convert shows the new text
        // once the row is bound.
        if (holder !is BaseViewHolder) return
        when (data.role) {
            0 -> {
                holder.setText(R.id.content_textView, content)
                holder.setGone(R.id.wait_lottie_view, true)
            }

            else -> {
                holder.setText(R.id.message_content_textView, content)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, data: AIMessage) {
        when (data.role) {
            0 -> {
                // "xiaoLv" gets the female icon; any other value gets the male icon.
                holder.setImageResource(R.id.role_imageView, if (aiImage == "xiaoLv") R.mipmap.icon_message_role_ai_female else R.mipmap.icon_message_role_ai_male)
                holder.setText(R.id.content_textView, data.content)
                // The waiting animation stays visible while the content is empty.
                holder.setGone(R.id.wait_lottie_view, data.role == 1 || data.content.isNotEmpty())
            }

            1 -> {
                holder.setText(R.id.message_content_textView, data.content)
            }

            else -> {}
        }
    }
}

/*
 * Renders IM conversations with avatar, name, last activity time, unread badge and text. The text
 * is either the draft or a summary of the last message. Taps on the content area are passed to the
 * adapter's item click listener. The delete button asks for confirmation, removes the conversation
 * through ConversationUtil, and only then drops its row.
 */
package com.wellelor.ai.lawyer.consult

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMConversation
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.util.ConversationUtil
import com.wellelor.ai.lawyer.consult.util.MessageTimeUtil
import com.wellelor.ai.lawyer.consult.util.MessageUtil
import com.wellelor.lib.util.ZZDialogUtil
import com.wellelor.lib.util.ZZWebImage
import kotlin.math.max

class ConversationAdapter :
    BaseQuickAdapter<V2TIMConversation, BaseViewHolder>(R.layout.item_message_conversation) {

    /**
     * The dialog has an empty title, and its cancel button has no action.
     */
    private fun deleteItem(context: Context, position: Int) {
        ZZDialogUtil.showMessageDialog(context, "", "删除后，将清空该聊天的消息记录", "删除", {
            // The row is removed only after removeConversation calls back, and is looked up then by
            // the deleted ID, as rows above it may be gone by then.
            ConversationUtil.removeConversation(getItem(position).conversationID) { id ->
                val index = data.indexOfFirst { it.conversationID == id }
                if (index >= 0) {
                    removeAt(index)
                }
            }
        }, "取消", null)
    }

    override fun convert(holder: BaseViewHolder, item: V2TIMConversation) {
        ZZWebImage.display(
            holder.getView(R.id.avatar_imageView),
            item.faceUrl,
            com.wellelor.lib.R.mipmap.icon_default_avatar
        )
        holder.setText(R.id.name_textView, item.showName)
        // Shows the later of the last message time and the draft time, converted from seconds to
        // milliseconds. For example, 1700 and 1800 give 1800000 ms; a missing last message counts
        // as 0.
        holder.setText(
            R.id.time_textView,
            MessageTimeUtil.getChatTime(max(item.lastMessage?.timestamp ?: 0L, item.draftTimestamp) * 1000)
        )
        val unreadNum = item.unreadCount
        // The badge is hidden only at zero unread, but its text is set either way.
        holder.setGone(R.id.unread_textView, unreadNum == 0)
        holder.setText(R.id.unread_textView, unreadNum.toString())
        // A non-empty draft takes precedence over the last message summary.
        holder.setText(R.id.content_textView, if (!item.draftText.isNullOrEmpty()) item.draftText else MessageUtil.getMessageSummary(item.lastMessage))
        // Listeners are set again on each bind and read absoluteAdapterPosition at click time, so
        // they act on the row's current position.
        holder.getView<View>(R.id.content_layout).setOnClickListener {
            getOnItemClickListener()?.onItemClick(this, it, holder.absoluteAdapterPosition)
        }
        holder.getView<View>(R.id.delete_textView).setOnClickListener {
            deleteItem(it.context, holder.absoluteAdapterPosition)
        }
    }
}

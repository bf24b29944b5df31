/*
 * Binds each Conversation to a home list row. The row shows the content of the conversation's
 * first message, looked up through MessageManager, or a fixed text when there is none. In both
 * cases it also shows the conversation's creation time, formatted by MessageTimeUtil.getChatTime.
 */
package com.wellelor.ai.lawyer.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.message.MessageTimeUtil
import com.wellelor.ai.lawyer.message.realm.Conversation
import com.wellelor.ai.lawyer.message.realm.MessageManager

class ConversationAdapter : BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.item_home_conversation) {
    override fun convert(holder: BaseViewHolder, item: Conversation) {
        // This lookup runs each time the row is bound.
        val message= MessageManager.getFirstMessageInConversation(item.id)
        if (message!=null) {
            holder.setText(R.id.content_textView, message.content)
            holder.setText(R.id.time_textView, MessageTimeUtil.getChatTime(item.createTime))
        }else{
            holder.setText(R.id.content_textView, "您没有咨询任何信息")
            holder.setText(R.id.time_textView, MessageTimeUtil.getChatTime(item.createTime))
        }
    }
}

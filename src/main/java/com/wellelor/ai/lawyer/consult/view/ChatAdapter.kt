/*
 * Binds instant-messaging messages to a newest-first list, with one layout for the user's own
 * messages and another for everyone else's. New messages are inserted at index 0, so position + 1
 * always holds the older neighbour, which convert compares against to decide whether the time row
 * is shown. Own messages use the avatar cached from the user profile, others use the message's
 * avatar and may show a sender name.
 */
package com.wellelor.ai.lawyer.consult.view

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.util.MessageTimeUtil
import com.wellelor.ai.lawyer.consult.util.ViewCreateUtil
import com.wellelor.lib.ui.BaseLoadMoreAdapter
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZWebImage

class ChatAdapter(
    /**
     * 1 私聊
     * 2群聊
     */
    private val conversationType: Int
) : BaseLoadMoreAdapter<V2TIMMessage>(0) {
    private var selfAvatar: String? = null

    /**
     * The avatar is read from UserInfoManager once and kept; while it stays null (no user or no
     * avatar) every call queries again.
     */
    private fun getSelfAvatar(): String? {
        if (selfAvatar == null) {
            val user = UserInfoManager.getUserInfo()
            selfAvatar = user?.avatar
        }
        return selfAvatar
    }

    override fun addData(data: V2TIMMessage) {
        // Index 0 is the newest slot; the scroll is posted so it runs after this insert has been
        // handled.
        super.addData(0, data)
        recyclerViewOrNull?.post {
            recyclerViewOrNull?.smoothScrollToPosition(0)
        }
    }

    // 0: own message, 1: message from others
    override fun getDefItemViewType(position: Int): Int =
        if (getItem(position).isSelf) {
            0
        } else {
            1
        }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createBaseViewHolder(
            parent, if (viewType == 0) {
                R.layout.item_conversation_message_self
            } else {
                R.layout.item_conversation_message_other
            }
        )
    }

    override fun convert(holder: BaseViewHolder, item: V2TIMMessage) {
        val position = getItemPosition(item)
        // The last position is the oldest loaded message, which always shows its time.
        if (position == defItemCount - 1) {
            holder.setGone(R.id.message_time_textView, false)
        } else {
            // The list is newest-first, so the next position holds the older message.
            val nextItem = getItem(position + 1)
            // 5分钟显示一个时间
            if (item.timestamp - nextItem.timestamp > 5 * 60) {
                // Timestamps are in seconds: with this message at 1000 and the older one at 650,
                // the gap is 350, which is over 300, so the time row is shown.
                holder.setGone(R.id.message_time_textView, false)
            } else {
                holder.setGone(R.id.message_time_textView, true)
            }
        }
        // Seconds are multiplied by 1000 because the formatter works in milliseconds.
        holder.setText(R.id.message_time_textView, MessageTimeUtil.getChatTime(item.timestamp * 1000))
        if (item.isSelf) {
            ZZWebImage.display(
                holder.getView<ImageView>(R.id.avatar_imageView),
                getSelfAvatar(),
                com.wellelor.lib.R.mipmap.icon_default_avatar
            )
        } else {
            // The sender name row is hidden for every conversation type other than V2TIM_GROUP.
            ZZWebImage.display(
                holder.getView<ImageView>(R.id.avatar_imageView),
                item.faceUrl,
                com.wellelor.lib.R.mipmap.icon_default_avatar
            )
            // 单聊时不显示昵称
            holder.setGone(R.id.sender_textView, conversationType != V2TIMConversation.V2TIM_GROUP)
            holder.setText(R.id.sender_textView, item.nickName)
        }
        ViewCreateUtil.getView(item, holder)
    }
}

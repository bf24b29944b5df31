/*
 * Builds a fixed-size share card showing chosen chat messages above a QR code. getShareMessageView
 * inflates the layout and sizes its root to 260×417 dp, centred in a FrameLayout. It fills the
 * card's list with the messages ordered by id through ShareMessageAdapter. It then draws a QR code
 * of the configured download page with the launcher icon in the middle. The adapter picks an AI or
 * user bubble layout from each message's role.
 */
package com.wellelor.ai.lawyer.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.databinding.LayoutShareMessageBinding
import com.wellelor.ai.lawyer.message.realm.AIMessage
import com.wellelor.lib.R
import com.wellelor.lib.util.UserInfoManager
import com.yzq.zxinglibrary.encode.CodeCreator

object MessageShareUtil {

    /**
     * This is read once, when the object is first used, so later changes to the init config are
     * not picked up.
     */
    private val APP_DOWNLOAD_PAGE = UserInfoManager.getInitConfig("client.center.share.url").toString()

    fun getShareMessageView(inflater: LayoutInflater, messageList: List<AIMessage>): View {
        return LayoutShareMessageBinding.inflate(inflater).apply {
            root.layoutParams = FrameLayout.LayoutParams(SizeUtils.dp2px(260F), SizeUtils.dp2px(417F)).apply {
                gravity = Gravity.CENTER
            }
            messageRecyclerView.adapter = ShareMessageAdapter().apply {
                // sortedBy returns a new list, so the caller's list order does not matter; lower
                // ids come first.
                setList(messageList.sortedBy { it.id })
            }

            // The QR bitmap is 400×400 pixels and is scaled by the image view to fit the card.
            val bitmap = CodeCreator.createQRCode(APP_DOWNLOAD_PAGE, 400, 400, ImageUtils.getBitmap(R.mipmap.icon_app_launcher))
            qrcodeImageView.setImageBitmap(bitmap)
        }.root
    }

    class ShareMessageAdapter : BaseQuickAdapter<AIMessage, BaseViewHolder>(0) {

        override fun getDefItemViewType(position: Int): Int {
            // The role becomes the view type: 0 selects the AI bubble layout and 1 the user bubble
            // layout.
            return getItem(position).role
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return createBaseViewHolder(parent, when (viewType) {
                0 -> com.wellelor.ai.lawyer.R.layout.item_share_message_ai
                1 -> com.wellelor.ai.lawyer.R.layout.item_share_message_user
                else -> 0
            })
        }

        override fun convert(holder: BaseViewHolder, item: AIMessage) {
            // Both bubble layouts must contain message_content_textView, since this line binds the
            // same id for every role.
            holder.setText(com.wellelor.ai.lawyer.R.id.message_content_textView, item.content)
        }
    }

}

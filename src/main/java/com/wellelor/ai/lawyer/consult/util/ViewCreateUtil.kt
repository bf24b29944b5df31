/*
 * Builds the chat bubble for one instant-messaging message and places it in a list row's content
 * container. getView is the entry point: it picks a builder by the message's element type, and for
 * custom elements by the actionType in the decoded JSON payload. Each builder inflates a self or
 * other layout and fills it from the message's element. Image bubbles are sized against
 * quarter-screen limits captured once when the object loads. The finished view gets click and
 * long-click handlers that pass the message to MessageClickUtil.
 */
package com.wellelor.ai.lawyer.consult.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.ConsultRechargeActivity
import com.wellelor.ai.lawyer.consult.entity.CustomSystemEntity
import com.wellelor.ai.lawyer.consult.entity.LawyerByeEntity
import com.wellelor.ai.lawyer.consult.entity.LawyerHelloEntity
import com.wellelor.ai.lawyer.consult.view.VoiceCallInfoView
import com.wellelor.ai.lawyer.consult.view.VoiceMessageView
import com.wellelor.ai.lawyer.databinding.LayoutMessageLawyerByeBinding
import com.wellelor.lib.util.PriceUtil
import com.wellelor.lib.util.ZZWebImage
import java.io.File
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

object ViewCreateUtil {

    /**
     * Both limits are read from the screen size once, on first use of the object. For a 1080x2400
     * screen they are 270 and 600 px.
     */
    private val MAX_WIDTH: Int = ScreenUtils.getScreenWidth() / 4
    private val MAX_HEIGHT: Int = ScreenUtils.getScreenHeight() / 4

    @JvmStatic
    fun getView(message: V2TIMMessage, holder: BaseViewHolder) {
        // The container is cleared before the new bubble is added, so a reused holder never shows
        // the previous message's view next to the new one.
        val containerView: ViewGroup = getContainerView(message, holder)
        containerView.removeAllViews()
        val context = containerView.context

        val view: View? = when (message.elemType) {

            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                getTextMessageView(message, context)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                // The custom payload bytes are decoded as UTF-8 JSON. Action types 1, 2, 4 and 5
                // become call bubbles, 12 a lawyer-bye card and 11 a lawyer-hello card. Any other
                // action type yields no view, leaving the row empty.
                val callInfo = GsonUtils.fromJson(
                    String(message.customElem.data, Charsets.UTF_8),
                    CustomSystemEntity::class.java
                )
                when (callInfo.actionType) {
                    // 语音通话
                    1, 2, 4, 5 -> {
                        getCallMessageView(message.isSelf, callInfo, context)
                    }
                    // 律师主动关闭
                    12 -> {
                        getLawyerByeView(callInfo.byeInfo, context)
                    }
                    // 律师主动发起
                    11 -> {
                        getLawyerHelloView(callInfo.helloInfo, context)
                    }
                    else -> {
                        null
                    }
                }
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                getImageMessageView(message, context)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                getVoiceMessageView(message, context)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> {
                getFileMessageView(message, context)
            }
            // 这些类型不显示
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO,
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION,
            V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> {
                null
            }
            else -> {
                val textMessage = MessageUtil.createTextMessage("未知消息")
                getTextMessageView(textMessage, context)
            }
        }

        // Listeners and insertion happen only when a builder returned a view. Hidden types
        // therefore get no handlers and leave the container empty.
        view?.setOnClickListener {
            MessageClickUtil.onClick(message, it)
        }
        view?.setOnLongClickListener {
            MessageClickUtil.onLongClick(message, it)
        }
        view?.let {
            containerView.addView(it)
        }
    }

    /**
     * Sent and received messages both resolve to the same content_layout id.
     */
    private fun getContainerView(message: V2TIMMessage, holder: BaseViewHolder): ViewGroup {
        return if (message.isSelf) {
            holder.getView(R.id.content_layout)
        } else {
            holder.getView(R.id.content_layout)
        }
    }

    private fun getTextMessageView(message: V2TIMMessage, context: Context): View {
        val view = if (message.isSelf) {
            View.inflate(context, R.layout.layout_message_text_self, null)
        } else {
            View.inflate(context, R.layout.layout_message_text_other, null)
        }
        view.findViewById<TextView>(R.id.content_textView).text = message.textElem.text
        return view
    }

    private fun getLawyerHelloView(hello: LawyerHelloEntity, context: Context): View {
        val view = View.inflate(context, R.layout.layout_message_lawyer_hello, null)
        view.findViewById<TextView>(R.id.content_textView).text = hello.text
        view.findViewById<TextView>(R.id.tips_textView).text = hello.tips
        return view
    }

    private fun getLawyerByeView(bye: LawyerByeEntity, context: Context): View {
        val binding = LayoutMessageLawyerByeBinding.inflate(LayoutInflater.from(context))
        binding.contentTextView.text = bye.text
        binding.labelRecyclerView.adapter = LawyerByeLabelAdapter(bye.label)
        binding.priceTextView.text = PriceUtil.getShowPrice(bye.price)
        binding.unitTextView.text = bye.unit
        ClickUtils.applyGlobalDebouncing(binding.buyTextView) {
            ConsultRechargeActivity.openActivity("lawyer.chat", bye.id)
        }
        return binding.root
    }

    /**
     * A sent image whose local file still exists uses that file and its decoded size. Otherwise
     * path is cleared and the size and URL come from the imageList entry with type 0. If no such
     * entry exists, width and height stay 0 and a "image is damaged" text bubble is returned
     * instead.
     */
    private fun getImageMessageView(message: V2TIMMessage, context: Context): View {
        val elem = message.imageElem
        var width = 0
        var height = 0
        var path = elem.path
        var imageUrl: String? = ""
        if (message.isSelf && !path.isNullOrEmpty() && File(path).exists()) {
            val size = ImageUtils.getSize(File(path))
            width = size[0]
            height = size[1]
            imageUrl = path
        } else {
            path = null
        }
        if (path.isNullOrEmpty()) {
            for (item in elem.imageList) {
                // 原图
                if (item.type == 0) {
                    width = item.width
                    height = item.height
                    imageUrl = getImageUrl(elem, 0)
                }
            }
        }
        return if (width == 0 || height == 0) {
            val view = View.inflate(context, R.layout.layout_message_text_other, null)
            view.findViewById<TextView>(R.id.content_textView).text = "图片已损坏"
            view
        } else {
            getImageShowView(context, message, imageUrl, width, height)
        }
    }

    /**
     * Returns the URL of the first imageList entry whose type matches, or null if none matches.
     */
    fun getImageUrl(e: V2TIMImageElem, type: Int): String? {
        for (imageItem in e.imageList) {
            if (imageItem.type == type)
                return imageItem.url
        }
        return null
    }

    /**
     * 限制图片大小并显示
     */
    private fun getImageShowView(
        context: Context,
        message: V2TIMMessage,
        url: String?,
        width: Int,
        height: Int,
        isVideo: Boolean = false
    ): View {

        // A zero side is replaced by a 9:16 ratio so the height computation below never divides by
        // zero.
        var imageWidth = width
        var imageHeight = height
        if (imageWidth == 0 || imageHeight == 0) {
            imageWidth = 9
            imageHeight = 16
        }
        // Width starts at MAX_WIDTH and height keeps the aspect ratio, then height is capped at
        // MAX_HEIGHT. With limits 270/600, a 900x1600 image gives 270x480, and a 100x1000 image
        // gives 270x2700, capped to 270x600.
        val imageParams = FrameLayout.LayoutParams(MAX_WIDTH, MAX_WIDTH * imageHeight / imageWidth)

        // 限制高度
        imageParams.height = imageParams.height.coerceAtMost(MAX_HEIGHT)
        // 宽是限制高自动算的宽，所以只做一次限制
        if (imageParams.height < MAX_WIDTH) {
            try {
                imageParams.width = if (imageParams.height > 1) {
                    imageParams.width * MAX_WIDTH / imageParams.height
                } else {
                    MAX_HEIGHT
                }
            } catch (e: Exception) {
                imageParams.width = MAX_HEIGHT
            }
            imageParams.height = MAX_WIDTH
            imageParams.width = imageParams.width.coerceAtMost(MAX_HEIGHT)
        }

        val view = View.inflate(context, R.layout.layout_message_picture, null)
        val imageView = view.findViewById<ImageView>(R.id.item_image)
        val videoImageView = view.findViewById<ImageView>(R.id.item_play)
        val progressView = view.findViewById<ProgressBar>(R.id.chose_progress_bar)
        // The progress bar is always hidden. The play icon shows only when isVideo is true, and
        // this file's only caller leaves it false.
        progressView.visibility = View.GONE
        videoImageView.visibility = if (isVideo) View.VISIBLE else View.GONE

        imageView.layoutParams = imageParams
        ZZWebImage.display(imageView, url, ZZWebImage.getDefaultOptions())

        return view
    }

    /*
     * 获取群成员名称
     */
    private fun getMemberListName(memberList: List<V2TIMGroupMemberInfo>?): String {
        val member = StringBuilder()
        // Nicknames are joined with commas and no trailing separator. A null or empty list gives
        // an empty string.
        memberList?.forEach { memberInfo ->
            if (member.isNotEmpty()) {
                member.append(",")
                member.append(memberInfo.nickName)
            } else {
                member.append(memberInfo.nickName)
            }
        }
        return member.toString()
    }

    private fun getVoiceMessageView(message: V2TIMMessage, context: Context): View {
        val view = if (message.isSelf) {
            View.inflate(context, R.layout.layout_message_voice_self, null)
        } else {
            View.inflate(context, R.layout.layout_message_voice_other, null)
        }
        val voiceView = view.findViewById<VoiceMessageView>(R.id.voice_textView)
        voiceView.isSelf = message.isSelf
        // The duration comes straight from the sound element. VoiceMessageView formats it and uses
        // isSelf for its own styling.
        voiceView.setDuration(message.soundElem.duration)
        return view
    }

    private fun getFileMessageView(message: V2TIMMessage, context: Context): View {
        val view = if (message.isSelf) {
            View.inflate(context, R.layout.layout_message_file_self, null)
        } else {
            View.inflate(context, R.layout.layout_message_file_other, null)
        }
        val elem = message.fileElem
        view.findViewById<TextView>(R.id.name_textView).text = elem.fileName
        // When the element reports size 0, the length of the local file at elem.path is shown
        // instead. Both values are formatted with no decimal places.
        view.findViewById<TextView>(R.id.size_textView).text =
            if (elem.fileSize == 0) {
                ConvertUtils.byte2FitMemorySize(FileUtils.getFileLength(elem.path), 0)
            } else {
                ConvertUtils.byte2FitMemorySize(elem.fileSize.toLong(), 0)
            }
        // Names ending in .pdf, in any case, get the PDF icon. Every other extension gets the
        // word-document icon.
        view.findViewById<ImageView>(R.id.format_imageView).setImageResource(
            if (elem.fileName.endsWith(".pdf", ignoreCase = true)) {
                R.mipmap.icon_message_file_pdf
            } else {
                R.mipmap.icon_message_file_word
            }
        )
        // The bubble is fixed at 220dp wide so long file names wrap instead of stretching the row.
        view.layoutParams =
            ViewGroup.LayoutParams(SizeUtils.dp2px(220f), ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    private fun getCallMessageView(
        isSelf: Boolean,
        callInfo: CustomSystemEntity,
        context: Context
    ): View {
        val view = when {
            isSelf -> {
                View.inflate(context, R.layout.layout_message_call_self, null)
            }
            else -> {
                View.inflate(context, R.layout.layout_message_call_other, null)
            }
        }
        val voiceView = view.findViewById<VoiceCallInfoView>(R.id.voice_textView)
        voiceView.isSelf = isSelf
        // Action 1 shows an ended call using call_end from the payload, 2 a cancelled call, 4 a
        // refused call and 5 a call that never connected. Other values leave the view in its
        // inflated state.
        when (callInfo.actionType) {
            1 -> {
                voiceView.showSuccessEnd(callInfo.callInfo.call_end)
            }
            2 -> {
                voiceView.showCancel()
            }
            4 -> {
                voiceView.showRefuse()
            }
            5 -> {
                voiceView.showNotConnect()
            }
        }
        return view
    }
}

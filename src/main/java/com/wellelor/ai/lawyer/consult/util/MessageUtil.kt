/*
 * Wraps the IM SDK's message and conversation managers so that chat screens can create, send, page
 * and mark messages and keep drafts. Incoming messages reach the app only after registerListener
 * installs messageListener, which turns each one into an EventBus post. getCustomInfo is the one
 * parser for custom JSON payloads and serves both the listener and getMessageSummary. Every SDK
 * call is asynchronous: results come back through callbacks, and most failures are only logged.
 */
package com.wellelor.ai.lawyer.consult.util

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.wellelor.ai.lawyer.consult.entity.CustomSystemEntity
import com.wellelor.ai.lawyer.consult.entity.ReservationEntity
import com.wellelor.ai.lawyer.consult.event.ConsultStateChangeEvent
import com.wellelor.lib.util.postEvent
import java.io.File

/**
 * Builds, sends and reads IM messages, keeps the input drafts, and passes new messages on the
 * EventBus. type is the conversation type: V2TIMConversation.V2TIM_C2C (one-to-one, id is the
 * other user's IM id) or V2TIM_GROUP (id is the group id).
 */
object MessageUtil {

    /**
     * The number of messages each history request asks for.
     */
    private const val PAGE_SIZE = 20

    /**
     * Posts each new message as itself, except consult state updates, which are posted as a
     * ConsultStateChangeEvent; their data, the service (ReservationEntity), brings the start dialog
     * when its status is 2 (in service) and the end dialog with the rating when it is 3 (ended).
     */
    private val messageListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            // This is null for any non-custom message or unreadable payload, so those messages go
            // to the else branch.
            val info = getCustomInfo(msg)
            if (info?.actionType == CustomSystemEntity.ACTION_CONSULT_STATE_UPDATE) {
                // The event is posted before the data is parsed, so listeners hear of the change
                // even when the service data cannot be read.
                postEvent(ConsultStateChangeEvent())
                // Malformed data gives null, and a null status matches neither branch, so no
                // dialog appears; status 1 shows none either.
                val service = runCatching { GsonUtils.fromJson(info.data, ReservationEntity::class.java) }.getOrNull()
                when (service?.status) {
                    2 -> ConsultLastTimeUtil.showConsultStart(service.id, service.lawyerId, service.userId)
                    3 -> ConsultLastTimeUtil.showConsultEnd(service.id, service.lawyerId)
                }
            } else {
                // Every other message, including custom messages with other actions, is posted as
                // the raw V2TIMMessage.
                postEvent(msg)
            }
        }
    }

    /**
     * Called on every connect; the listener is removed first so that it is never added twice.
     */
    fun registerListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener)
    }

    /**
     * Success is ignored and failure is only logged; the caller learns neither outcome.
     */
    fun readAllMessage(id: String, type: Int = V2TIMConversation.V2TIM_C2C) {
        val callback = object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.e("readAllMessage onError: code: $code desc: $desc")
            }
        }
        // Any type other than V2TIM_GROUP is treated as one-to-one.
        if (type == V2TIMConversation.V2TIM_GROUP) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(id, callback)
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(id, callback)
        }
    }

    fun createTextMessage(text: String): V2TIMMessage =
        V2TIMManager.getMessageManager().createTextMessage(text)

    fun createImageMessage(path: String): V2TIMMessage =
        V2TIMManager.getMessageManager().createImageMessage(path)

    /** duration in seconds. */
    fun createVoiceMessage(path: String, duration: Int): V2TIMMessage =
        V2TIMManager.getMessageManager().createSoundMessage(path, duration)

    /** The file keeps its own name. */
    fun createFileMessage(path: String): V2TIMMessage =
        V2TIMManager.getMessageManager().createFileMessage(path, File(path).name)

    /**
     * One page of older messages before lastMsg (the newest without it), the newest first.
     */
    fun getMessageList(
        type: Int,
        id: String,
        lastMsg: V2TIMMessage?,
        callback: V2TIMValueCallback<List<V2TIMMessage>>
    ) {
        // The same fallback applies: any type other than group pages the one-to-one history, with
        // id taken as the user id.
        if (type == V2TIMConversation.V2TIM_GROUP) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(id, PAGE_SIZE, lastMsg, callback)
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(id, PAGE_SIZE, lastMsg, callback)
        }
    }

    fun sendMessage(type: Int, id: String, message: V2TIMMessage, listener: OnMessageSendListener) {
        val isGroup = type == V2TIMConversation.V2TIM_GROUP
        // Exactly one of receiver and group id is set, chosen by isGroup; the message is not
        // limited to online users and carries no offline push info.
        V2TIMManager.getMessageManager().sendMessage(
            message,
            if (isGroup) null else id,
            if (isGroup) id else null,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
            false,
            null,
            object : V2TIMSendCallback<V2TIMMessage> {
                // Progress, success and failure are passed on to listener unchanged; the sent
                // message may arrive as null.
                override fun onProgress(progress: Int) {
                    listener.onProgress(progress)
                }

                override fun onSuccess(t: V2TIMMessage?) {
                    listener.onSuccess(t)
                }

                override fun onError(code: Int, desc: String?) {
                    listener.onError(code, desc)
                }
            })
    }

    /**
     * Hands back the one-to-one conversation's draft; nothing is called when there is none.
     */
    fun readDraft(id: String, onResult: (String) -> Unit) {
        // The conversation id is "c2c_" plus the user id, so only one-to-one drafts are read.
        V2TIMManager.getConversationManager().getConversation("c2c_$id",
            object : V2TIMValueCallback<V2TIMConversation> {
                override fun onSuccess(t: V2TIMConversation?) {
                    // A missing conversation, a null draft or an empty draft calls nothing.
                    t?.draftText?.takeIf { it.isNotEmpty() }?.let(onResult)
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.e("readDraft onError: code: $code desc: $desc")
                }
            })
    }

    /** An empty text clears the draft. */
    fun saveDraft(id: String, text: String) {
        // Uses the same "c2c_" id as readDraft, so a saved draft is what readDraft returns later.
        V2TIMManager.getConversationManager().setConversationDraft("c2c_$id", text,
            object : V2TIMCallback {
                override fun onSuccess() {
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.e("saveDraft onError: code: $code desc: $desc")
                }
            })
    }

    /**
     * The one-line text a conversation row shows for its last message; "" without one.
     */
    fun getMessageSummary(message: V2TIMMessage?): String {
        message ?: return ""
        return when (message.elemType) {
            // Text messages show their own text; the media kinds below show fixed bracketed
            // labels.
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> message.textElem.text
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> "[图片]"
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> "[语音]"
            V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> "[文件]"
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> "[视频]"
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val info = getCustomInfo(message)
                when (info?.actionType) {
                    // All four call actions share one voice-call label.
                    CustomSystemEntity.ACTION_CALL_APPLY, CustomSystemEntity.ACTION_CALL_CANCEL,
                    CustomSystemEntity.ACTION_CALL_REFUSE, CustomSystemEntity.ACTION_CALL_NOT_CONNECT -> "[语音通话]"
                    // Any exception while reading the hello or bye text gives an empty summary.
                    CustomSystemEntity.ACTION_CONSULT_LAWYER_HELLO -> runCatching { info.helloInfo.text }.getOrDefault("")
                    CustomSystemEntity.ACTION_CONSULT_LAWYER_BYE -> runCatching { info.byeInfo.text }.getOrDefault("")
                    else -> "[系统消息]"
                }
            }
            else -> "[未知消息]"
        }
    }

    /** The app's JSON payload of a custom message; null for other messages or unreadable data. */
    private fun getCustomInfo(message: V2TIMMessage): CustomSystemEntity? {
        // The early return keeps customElem from being read on messages of other element types.
        if (message.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return null
        return runCatching {
            // The raw bytes are decoded as UTF-8 before Gson parses them, and any exception
            // returns null.
            GsonUtils.fromJson(String(message.customElem.data, Charsets.UTF_8), CustomSystemEntity::class.java)
        }.getOrNull()
    }
}

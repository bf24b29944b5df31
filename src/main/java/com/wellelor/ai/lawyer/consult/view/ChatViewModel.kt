/*
 * Connects chat screens to the messaging helpers and the network service, exposing history, send
 * outcomes and the newest consultation as LiveData. Message calls go through MessageUtil
 * callbacks, while the consultation lookup uses the request helper.
 */
package com.wellelor.ai.lawyer.consult.view

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.wellelor.ai.lawyer.consult.entity.ReservationEntity
import com.wellelor.ai.lawyer.consult.util.MessageUtil
import com.wellelor.ai.lawyer.consult.util.OnMessageSendListener
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.ui.model.UserViewModel
import me.hgj.jetpackmvvm.ext.request

class ChatViewModel : UserViewModel() {
    val historyListResult = MutableLiveData<List<V2TIMMessage>>()
    val messageSendResult = MutableLiveData<MessageSendResult>()
    val consultResult = MutableLiveData<ReservationEntity?>()

    /**
     * 获取消息列表
     */
    fun getMessageList(type: Int, identify: String, message: V2TIMMessage?) {
        MessageUtil.getMessageList(type, identify, message, object: V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>?) {
                // A null result becomes an empty list, so observers never get null here.
                historyListResult.postValue(t ?: listOf())
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.e("getMessageList onError: code: $code desc: $desc")
                // Errors are logged and posted as an empty list, so observers cannot tell a
                // failure from an empty history.
                historyListResult.postValue(listOf())
            }
        })
    }


    /**
     * 发送消息
     */
    fun sendMessage(conversationType: Int, identify: String, message: V2TIMMessage) {
        MessageUtil.sendMessage(conversationType, identify, message, object: OnMessageSendListener {
            override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                // The outcome is keyed by the msgID of the message passed in, not the callback's
                // message; code 0 means success, and any other value is the error code from
                // onError.
                messageSendResult.postValue(MessageSendResult(message.msgID, 0))
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.e("code: $code message: $desc")
                messageSendResult.postValue(MessageSendResult(message.msgID, code))
            }
        })
    }

    fun getNewestConsult(userId: Int) {
        request({
            AppNetworkApi.Companion.service.getNewestConsult(userId)
        }, {
            // Only success is posted, so a failed lookup leaves consultResult unchanged.
            consultResult.postValue(it)
        })
    }
}

/*
 * Wraps the Tencent IM conversation manager and user-status lookup in Kotlin lambdas, so callers
 * receive results through a callback rather than implementing SDK callback objects. The group and
 * one-to-one list helpers both go through getAllConversationList, which fetches one page and moves
 * pinned conversations to the front before they filter it. No method returns a value directly:
 * each result arrives when the SDK invokes its callback, and on an SDK error the caller's lambda
 * is not called. A listener added with registerListener stays attached until the same instance is
 * passed to unRegisterListener.
 */
package com.wellelor.ai.lawyer.consult.util

import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.wellelor.lib.util.ZZToast

/**
 * Holds no fields, so every call goes straight to the SDK managers.
 */
object ConversationUtil {

    /**
     * 注册会话监听器
     * @param listener 会话监听器
     */
    fun registerListener(listener: V2TIMConversationListener) {
        V2TIMManager.getConversationManager().addConversationListener(listener)
    }

    /**
     * 取消注册会话监听器
     * @param listener 会话监听器
     */
    fun unRegisterListener(listener: V2TIMConversationListener) {
        V2TIMManager.getConversationManager().removeConversationListener(listener)
    }

    fun getGroupConversationList(success: (List<V2TIMConversation>?) -> Unit) {
        // Reuses the full fetch, so the pinned-first order carries over into the filtered list; a
        // null result passes through as null rather than as an empty list.
        getAllConversationList {
            val list = it?.filter { c ->
                c.type == V2TIMConversation.V2TIM_GROUP
            }
            success(list)
        }

    }

    fun getC2CConversationList(success: (List<V2TIMConversation>?) -> Unit) {
        getAllConversationList {
            val list = it?.filter { c ->
                c.type == V2TIMConversation.V2TIM_C2C && c.userID != "administrator"
            }
            success(list)
        }

    }

    fun getAllConversationList(success: (List<V2TIMConversation>?) -> Unit) {
        // Requests a single page starting at sequence 0 with a count of 1000, so at most 1000
        // conversations come back and no further pages are fetched.
        V2TIMManager.getConversationManager().getConversationList(
            0, 1000,
            @Suppress("UNNECESSARY_SAFE_CALL")
            object : V2TIMValueCallback<V2TIMConversationResult?> {
                override fun onSuccess(result: V2TIMConversationResult?) {
                    // Pinned conversations first
                    result?.conversationList?.sortWith { c1, c2 ->
                        when {
                            c1.isPinned -> -1
                            c2.isPinned -> 1
                            else -> 0
                        }
                    }
                    success(result?.conversationList)
                }

                // Errors are ignored, so success is not called when the fetch fails.
                override fun onError(code: Int, desc: String?) {

                }
            })
    }

    fun createOrGetConversation(phone: String, success: (V2TIMConversation?) -> Unit) {
        // The phone string is passed unchanged as the conversation ID, with no prefix added here.
        V2TIMManager.getConversationManager().getConversation(
            phone,
            object : V2TIMValueCallback<V2TIMConversation?> {
                override fun onSuccess(conversation: V2TIMConversation?) {
                    success(conversation)
                }

                override fun onError(code: Int, desc: String?) {

                }
            })
    }

    /**
     * success is optional; when it is given, it receives the same conversationId that was deleted.
     */
    fun removeConversation(conversationId:String, success: ((String) -> Unit)?=null){
        V2TIMManager.getConversationManager().deleteConversation(
            conversationId,
            object : V2TIMCallback {
                override fun onSuccess() {
                    success?.invoke(conversationId)
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.e("删除会话失败")
                }
            })
    }

    /**
     * 获取会话免打扰状态，免打扰时回调 1，否则回调 0
     */
    fun getConversationDisturbState(identify:String,result:(isDisturb:Int)->Unit){
        V2TIMManager.getConversationManager().getConversation(
            identify,
            object : V2TIMValueCallback<V2TIMConversation?> {
                override fun onSuccess(conversation: V2TIMConversation?) {
                    // A recvOpt of exactly 2 yields 1; any other value, or a null conversation,
                    // yields 0.
                    result(if (conversation?.recvOpt == 2) 1 else 0)
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.e("code: $code desc: $desc")
                }

            })
    }

    fun setConversationTop(identify:String,isTop:Boolean,success:()->Unit){
        // isTop is forwarded as the pin flag. On failure the user sees an error toast and success
        // is not called.
        V2TIMManager.getConversationManager().pinConversation(identify,
            isTop,
        object :V2TIMCallback{
            override fun onSuccess() {
                success()
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.e("code: $code desc: $desc")
                ZZToast.showError("设置失败")
            }

        })
    }

    /**
     * Uses the main manager instance rather than the conversation manager, and passes the status
     * list to success unchanged.
     */
    fun getUserStatus(userIDList:List<String>,success:(List<V2TIMUserStatus>)->Unit){
        V2TIMManager.getInstance()
            .getUserStatus(userIDList
                , object : V2TIMValueCallback<List<V2TIMUserStatus>> {
                    override fun onSuccess(t: List<V2TIMUserStatus>) {
                        success(t)
                    }

                    override fun onError(code: Int, desc: String?) {
                        LogUtils.e("getUserStatus onError: code: $code desc: $desc")
                    }

                })
    }
}

/*
 * Backs the chat screens by loading conversations and messages through the Realm-backed managers.
 * It creates a greeting for an empty conversation, streams AI answers over SSE and hands out
 * canned guide questions. Results reach the UI only through LiveData: messageListResult,
 * newMessage, sseMessage and conversationListResult. While a stream runs, receive appends each
 * chunk to messageBuilder and keeps the newest entity in lastMessage. end then writes the joined
 * text into that entity and saves it. start clears both, so this shared state covers one stream at
 * a time.
 */
package com.wellelor.ai.lawyer.home

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
import com.wellelor.ai.lawyer.entity.BaiduMessageEntity
import com.wellelor.ai.lawyer.message.realm.AIMessage
import com.wellelor.ai.lawyer.message.realm.Conversation
import com.wellelor.ai.lawyer.message.realm.ConversationManager
import com.wellelor.ai.lawyer.message.realm.MessageManager
import com.wellelor.ai.lawyer.net.OnMessageReceiveListener
import com.wellelor.ai.lawyer.net.SSEMessageEvent
import com.wellelor.ai.lawyer.net.SSEMessageState
import com.wellelor.ai.lawyer.net.SSEMessageUtil
import com.wellelor.lib.util.UserInfoManager
import io.realm.Realm
import java.lang.reflect.Type
import java.util.Calendar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ConversationViewModel : BaseViewModel() {

    /**
     * Opened when the view model is created; message queries and greeting creation pass this
     * instance to MessageManager.
     */
    val realm: Realm = Realm.getDefaultInstance()
    /**
     * Filled lazily from an asset file by getGuideQuestion, which removes one entry per call.
     */
    private var guideQuestionList: MutableList<Map<String, String>>? = null

    val messageListResult: MutableLiveData<List<AIMessage>> = MutableLiveData()

    val newMessage: MutableLiveData<AIMessage> = MutableLiveData()

    val sseMessage = MutableLiveData<SSEMessageEvent>()

    private val messageBuilder: StringBuilder = StringBuilder()

    private var lastMessage: BaiduMessageEntity? = null

    /**
     * 当前对话列表
     */
    val conversationListResult = MutableLiveData<List<Conversation>>()

    /**
     * Falls back to "xiaoLv" when there is no user info or its image is null.
     */
    fun getNewestConversation(): Conversation = ConversationManager.getConversationByDate(
        UserInfoManager.getUserInfo()?.image ?: "xiaoLv",
    )

    /**
     * When nothing is found and lastMessageId <= 0, i.e. the first load of an empty conversation,
     * a greeting with role 0 is created and posted instead. For example, an empty result with
     * lastMessageId 0 gives the greeting, while an empty result with lastMessageId 42 posts an
     * empty list.
     */
    fun getMessageList(conversationId: Long, lastMessageId: Long) {
        val messageList: List<AIMessage> =
            MessageManager.getMessageListByLastId(realm, conversationId, lastMessageId)
        if (messageList.isEmpty() && lastMessageId <= 0) {
            messageListResult.postValue(
                listOf(
                    MessageManager.createMessage(
                        realm,
                        conversationId,
                        "今天遇到哪些新问题？跟我说说，让我来为您寻找解决办法吧～",
                        0,
                        title = "Hi，${getMessageTitle()}",
                    )
                )
            )
        } else {
            messageListResult.postValue(messageList)
        }
    }

    /**
     * Buckets the current hour. For example, 13:30 gives hour 13 and "中午好", and 04:10 gives hour 4
     * and falls to the else branch.
     */
    fun getMessageTitle(): String {
        val calendar = Calendar.getInstance();
        val timeOfDay = calendar.get(Calendar.HOUR_OF_DAY); // 获取当前小时（24小时制）

        return when (timeOfDay) {
            in 5..10 -> "早上好"    // 05:00 - 10:59
            in 11..13 -> "中午好"   // 11:00 - 13:59
            in 14..17 -> "下午好"   // 14:00 - 17:59
            else -> "晚上好"        // 18:00 - 04:59
        }
    }

    /**
     * The request parameters are sent as a map, and the SSEMessageUtil is returned so the caller
     * keeps the handle of the running stream.
     */
    fun postMessageToAi(
        content: String,
        conversationId: Long,
        isNewChat: Int = 2,
        chatType: Int = 1,
        contractId: Int = 0,
        chatSceneId: Int = 0,
        fileContent: String = ""
    ): SSEMessageUtil {
        val sseMessageUtil: SSEMessageUtil = SSEMessageUtil().apply {
            start(
                mapOf(
                    "chatType" to chatType,
                    "question" to content,
                    "isNewChat" to isNewChat,
                    "contractId" to contractId,
                    "chatSceneId" to chatSceneId,
                    "fileContent" to fileContent
                ),
                object : OnMessageReceiveListener {
                    override fun start() {
                        sseMessage.postValue(SSEMessageEvent(SSEMessageState.开始))
                        lastMessage = null
                        messageBuilder.clear()
                    }

                    override fun end() {
                        sseMessage.postValue(SSEMessageEvent(SSEMessageState.结束))
                        // The save runs on the main thread after the end state is posted. If no
                        // chunk arrived, lastMessage is null and nothing is saved.
                        ThreadUtils.runOnUiThread {
                            lastMessage?.apply {
                                val answer: String = messageBuilder.toString()
                                // The newest chunk's fields are kept, but its answer is replaced
                                // by the full text. For example, chunks "你好" and "，请问" save
                                // "你好，请问".
                                this.answer = answer

                                MessageManager.save2Realm(conversationId, this)
                            }
                        }
                    }

                    override fun receive(message: BaiduMessageEntity) {
                        try {
                            messageBuilder.append(message.answer)
                            // Only the newest chunk is remembered; earlier chunks survive only as
                            // text in messageBuilder.
                            lastMessage = message.copy()
                            sseMessage.postValue(SSEMessageEvent(SSEMessageState.接收, message))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // On failure, a fixed apology with id 1 is saved to the conversation and
                    // delivered through newMessage rather than sseMessage.
                    override fun onFail() {
                        val saveMessage: AIMessage = MessageManager.save2Realm(
                            conversationId,
                            BaiduMessageEntity(id = 1, answer = "非常抱歉，发生了一些错误")
                        )
                        newMessage.postValue(saveMessage)
                    }
                },
            )
        }
        return sseMessageUtil
    }

    fun stop() {

    }

    fun getConversationList() {
        // postValue lets this be called from any thread, including event handlers.
        conversationListResult.postValue(ConversationManager.getConversationList())
    }

    fun getGuideQuestion() {
        // Because of isNullOrEmpty, the asset is parsed again once every question has been
        // removed, so the list starts over.
        if (guideQuestionList.isNullOrEmpty()) {
            val listType: Type = object : TypeToken<MutableList<Map<String?, String?>?>?>() {}.getType()
            guideQuestionList = GsonUtils.fromJson(
                ResourceUtils.readAssets2String("guide_questions.json"),
                listType
            )
        }
        // After one second, the first entry is taken off the list on the UI thread. Each entry
        // needs "question" and "id" keys, and "id" must parse as a Long, or this throws.
        ThreadUtils.runOnUiThreadDelayed({
            guideQuestionList!!.apply {
                val remove = removeAt(0)
                val message: AIMessage = AIMessage().apply {
                    role = 0
                    content = remove["question"]!!
                    extra = remove["answerKey"]
                    id = remove["id"]!!.toLong()
                }
                newMessage.postValue(message)
            }
        }, 1000)
    }

    fun getNextMessageId(): Long {
        return MessageManager.getNextMessageId(realm)
    }
}

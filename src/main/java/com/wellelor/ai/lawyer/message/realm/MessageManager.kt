package com.wellelor.ai.lawyer.message.realm

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.ai.lawyer.entity.BaiduMessageEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object MessageManager {

    // Core creation logic
    // 核心创建逻辑
    fun createMessage(
        realm: Realm,
        conversationId: Long,
        content: String,
        role: Int,
        voicePath: String? = null,
        baiduId: Long? = null,
        title: String? = null,
        extra: String? = null,
        messageType: Int = MessageType.TEXT
    ): AIMessage {
        // New ids are the highest stored id plus 1, so an empty table starts at 1 and a max of 41
        // gives 42.
        val newId = (realm.where(AIMessage::class.java).max("id") ?: 0).toLong() + 1

        val message = AIMessage().apply {
            id = newId
            this.conversationId = conversationId
            this.content = content
            this.role = role
            this.voicePath = voicePath
            this.baiduId = baiduId
            this.title = title
            this.extra = extra
            this.messageType = messageType
        }

        // The returned object is the instance built here, not the managed copy the transaction
        // writes.
        saveAndNotifyConversation(realm, conversationId, message)
        return message
    }

    // Get next available ID
    // 获取下一个可用ID
    fun getNextMessageId(realm: Realm): Long {
        // Uses the same max + 1 rule as createMessage and reserves nothing, so two calls before a
        // save return the same id.
        return (realm.where(AIMessage::class.java).max("id") ?: 0).toLong() + 1
    }

    // Save message and update conversation list
    // 保存消息并更新会话列表
    fun saveAndNotifyConversation(realm: Realm, conversationId: Long, aiMessage: AIMessage) {
        // The message row and the conversation update share one transaction, so both commit or
        // neither does.
        realm.executeTransaction {
            // 1. Save message to database
            // 1. 保存消息到数据库
            it.copyToRealmOrUpdate(aiMessage)

            // 2. Notify ConversationManager to update the conversation list
            // 2. 通知ConversationManager更新会话列表
            ConversationManager.updateConversationWithoutExecute(it, conversationId, aiMessage)
        }
    }

    // Build an AI message from an API message entity, optionally saving it
    // 根据API消息实体构造AI消息，可选保存
    fun save2Realm(
        conversationId: Long,
        baiduMessage: BaiduMessageEntity,
        needSave: Boolean = true
    ): AIMessage {
        val realm = Realm.getDefaultInstance()
        // 1. Determine the new message ID (database max ID + 1)
        // 1. 确定新消息ID（数据库最大ID + 1）
        val newId = (realm.where(AIMessage::class.java).max("id") ?: 0).toLong() + 1

        // 2. Construct the new message entity based on API response data
        // 2. 根据API响应数据构造新消息实体
        val message = AIMessage().apply {
            id = newId
            this.conversationId = conversationId
            content = baiduMessage.answer
            role = MessageRole.AI // AI message / AI消息
            voicePath = null
            // Store the third-party API ID
            // 记录第三方API的ID
            this.baiduId = baiduMessage.id
            title = null

            // like: 1-praised, 2-disliked
            // like：1-赞赏，2-点踩
            this.praiseState = if (baiduMessage.like == 1) 1 else 0
            // Only like 1 or 2 sets a flag; any other value leaves both states 0, so the two flags
            // are never both 1.
            this.badState = if (baiduMessage.like == 2) 1 else 0

            this.chatType = baiduMessage.chatType
            this.dataType = baiduMessage.dataType
            this.extra = baiduMessage.extra
        }

        // 3. Use the unified save logic
        // 3. 使用统一的保存逻辑
        if (needSave)
            // When needSave is false nothing is written, and the message keeps an id that the next
            // save may reuse.
            saveAndNotifyConversation(realm, conversationId, message)

        return message
    }

    // Delete a single message
    // 删除单个消息
    fun deleteMessage(realm: Realm, id: Long) {
        realm.executeTransaction {
            // An unknown id matches nothing and deletes nothing.
            it.where(AIMessage::class.java).equalTo("id", id).findFirst()?.deleteFromRealm()
        }
    }

    // Delete all messages in a conversation
    // 删除会话中的所有消息
    fun deleteMessageByConversation(realm: Realm, conversationId: Long) {
        // Also clean up physical files (if any)
        // 同时清理物理文件（如果有）
        val messages = realm.where(AIMessage::class.java).equalTo("conversationId", conversationId).findAll()
        messages.forEach {
            // Audio files are named by local message id, so id 42 maps to
            // filesDir/audio/output-42.pcm.
            FileUtils.delete("${Utils.getApp().filesDir.absolutePath}/audio/output-${it.id}.pcm")
        }
        // Realm only allows deleteAllFromRealm inside a write transaction, so the caller must
        // already have one open.
        messages.deleteAllFromRealm()
    }

    // Update message praise/dislike state
    // 更新消息的赞赏/踩的状态
    fun updateMessage(
        realm: Realm,
        message: AIMessage,
        praiseState: Int,
        badState: Int,
        onSuccess:() -> Unit
    ) {
        // The server is sent the third-party id when there is one, otherwise the local id.
        val messageId = message.baiduId ?: message.id
        // The local state and onSuccess run first, inside the transaction, before the server call.
        realm.executeTransaction {
            message.praiseState = praiseState
            message.badState = badState
            onSuccess()
        }
        // The server call runs on IO without waiting; failures are only printed and the local
        // change stays.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            throwable.printStackTrace()
        }) {
            // Praise maps to 1, dislike to 2 and neither to 0; praise wins if both are 1.
            AppNetworkApi.service.postMessageLike(
                messageId, if (praiseState == 1) 1
                else if (badState == 1) 2
                else 0
            )
        }
    }

    // Update API returned praise state
    // 更新API返回的赞赏状态
    fun updateMessage(
        realm: Realm,
        id: Long,
        content: String? = null,
        praiseState: Int? = null,
        badState: Int? = null
    ) {
        realm.executeTransaction {
            // Null arguments leave their fields unchanged, and an unknown id changes nothing.
            it.where(AIMessage::class.java).equalTo("id", id).findFirst()?.also {
                if (content != null)
                    it.content = content
                if (praiseState != null)
                    it.praiseState = praiseState
                if (badState != null)
                    it.badState = badState
            }
        }
    }

    // Get single message
    // 获取单个消息
    fun getMessage(id: Long): AIMessage? {
        return Realm.getDefaultInstance().where(AIMessage::class.java).equalTo("id", id).findFirst()
    }

    // Helper: Get first user message for conversation preview, else the first message
    // 辅助方法：获取会话预览的第一条用户消息，否则取第一条消息
    fun getFirstMessageInConversation(conversationId: Long): AIMessage? {
        val realm = Realm.getDefaultInstance()
        // Falls back to any message in the conversation and returns null only when it has none.
        return realm.where(AIMessage::class.java)
            .equalTo("conversationId", conversationId)
            .equalTo("role", MessageRole.USER)
            .findFirst()
            ?: realm.where(AIMessage::class.java).equalTo("conversationId", conversationId).findFirst()
    }

    /**
     * Paging query: Get message list before lastId (descending by ID)
     * 分页查询：获取最近的会话消息列表（基于 lastId 向前翻页）
     */
    fun getMessageListByLastId(
        realm: Realm,
        conversationId: Long,
        lastId: Long,
        size: Int = 10
    ): List<AIMessage> {
        // Core logic:
        // 1. Filter by conversationId.
        // 2. Filter message ID less than lastId.
        // 3. Sort by ID descending (newest first).
        // 4. Limit result count.
        // 核心逻辑：
        // 1. 根据 conversationId 过滤。
        // 2. 过滤 ID 小于 lastId 的消息。
        // 3. 按 ID 降序排列（最新的在上面）。
        // 4. 限制返回数量。
        return realm.where(AIMessage::class.java)
            .equalTo("conversationId", conversationId)
            .lessThan("id", if (lastId <= 0) Long.MAX_VALUE else lastId)
            .sort("id", Sort.DESCENDING)
            .limit(size.toLong())
            .findAll()
    }
}

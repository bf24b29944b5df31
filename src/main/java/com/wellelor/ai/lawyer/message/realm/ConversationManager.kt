/*
 * Reads and writes Conversation records through the default Realm instance. New conversations take
 * the current maximum id plus one. getConversationByDate reuses the conversation whose createDate
 * matches the day string and creates one otherwise. Deletion removes the conversation and its
 * messages in one transaction, and updates set updateTime and lastMessageId.
 */
package com.wellelor.ai.lawyer.message.realm

import com.blankj.utilcode.util.TimeUtils
import com.wellelor.lib.util.postEvent
import io.realm.Realm
import io.realm.Sort

object ConversationManager {
    val DEFAULT_FORMAT = TimeUtils.getSafeDateFormat("yyyy-MM-dd")

    fun getConversation(id: Long): Conversation {
        // findFirstAsync loads in the background, so the returned object's fields are valid only
        // once the query has loaded.
        return Realm.getDefaultInstance().where(Conversation::class.java).equalTo("id", id)
            .findFirstAsync()
    }

    fun getConversationList(): List<Conversation> {
        // Because ids grow by one per creation, descending id order lists the newest conversation
        // first.
        return Realm.getDefaultInstance().where(Conversation::class.java).sort("id", Sort.DESCENDING).findAll()
    }

    /**
     * 通过日期获取会话,如果没有就创建
     */
    fun getConversationByDate(image: String, date: String = TimeUtils.getNowString(DEFAULT_FORMAT)): Conversation {
        val find = Realm.getDefaultInstance().where(Conversation::class.java)
            .equalTo("createDate", date).findFirst()
        if (find == null) {
            return createConversation(image)
        } else {
            return find
        }
    }

    fun createConversation(image: String): Conversation {
        val realm = Realm.getDefaultInstance()
        // max returns null on an empty table, so the first id is 1. If the current maximum is 7,
        // the new id is 8.
        val maxId = realm.where(Conversation::class.java).max("id") ?: 0
        val newId = maxId.toLong() + 1L
        val conversation = Conversation()
        conversation.id = newId
        conversation.image = image
        realm.executeTransaction {
            realm.copyToRealm(conversation)
        }
        // Returns the unmanaged object given to copyToRealm, not the managed copy, so later
        // changes to it are not persisted.
        return conversation
    }

    fun deleteConversation(id: Long, needRefresh: Boolean = true) {
        Realm.getDefaultInstance().executeTransaction {
            val find = it.where(Conversation::class.java).equalTo("id", id).findFirst()
            find?.deleteFromRealm()
            // Message deletion uses the same transaction's realm, so the conversation and its
            // messages are committed together.
            MessageManager.deleteMessageByConversation(it, id)
            if (needRefresh) {
                postEvent(ConversationChangedEvent())
            }
        }

    }

    fun updateConversation(id: Long, message: AIMessage) {
        Realm.getDefaultInstance().executeTransaction {
            val find = it.where(Conversation::class.java).equalTo("id", id).findFirst()
            if (find != null) {
                find.updateTime = TimeUtils.getNowMills()
                find.lastMessageId = message.id
            }
        }
    }

    /**
     * The caller must already be inside a transaction on this realm, because Realm rejects changes
     * to managed objects outside one.
     */
    fun updateConversationWithoutExecute(realm: Realm, id: Long, message: AIMessage) {
        val find = realm.where(Conversation::class.java).equalTo("id", id).findFirst()
        if (find != null) {
            find.updateTime = TimeUtils.getNowMills()
            find.lastMessageId = message.id
        }
    }
}

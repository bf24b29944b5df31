/*
 * A conversation stored in Realm and keyed by id. createDate holds the creation day as a
 * yyyy-MM-dd string, which ConversationManager matches to find that day's conversation.
 */
package com.wellelor.ai.lawyer.message.realm

import com.blankj.utilcode.util.TimeUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Conversation : RealmObject() {
    @PrimaryKey
    var id: Long = 1
    var createTime: Long = TimeUtils.getNowMills()
    var createDate: String = TimeUtils.getNowString(ConversationManager.DEFAULT_FORMAT)
    var updateTime: Long = 0L
    var image: String = "xiaoLv"

    //最后收到的消息id
    var lastMessageId: Long = 1
}

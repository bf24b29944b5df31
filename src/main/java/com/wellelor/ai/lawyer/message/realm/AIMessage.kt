/*
 * A chat message stored in Realm, keyed by id and linked to a Conversation through conversationId.
 * time defaults to the creation moment in milliseconds. The integer state and type codes are
 * stored as given and are not interpreted here.
 */
package com.wellelor.ai.lawyer.message.realm

import com.blankj.utilcode.util.TimeUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AIMessage : RealmObject() {
    @PrimaryKey
    var id: Long = 1
    var conversationId: Long = 1
    var time = TimeUtils.getNowMills()
    var content = ""
    var title: String? = null


    var role: Int = 0

    
    //语音信息
    var voicePath: String? = null

    // 点赞/踩状态数据
    var praiseState: Int = 0

    var badState: Int = 0

    // 百度消息id
    var baiduId: Long? = null

    //会话类型
    var chatType: Int = 0

    //数据类型
    var dataType: Int = 0

    //额外的数据(用于保存有数据类型的相关数据)
    var extra: String? = null

    //消息类型
    var messageType: Int = 0
}

/*
 * Models a custom system message whose data field carries a JSON string, with Int action codes and
 * string commands kept as companion constants. Each getter parses data through GsonUtils into one
 * model, so callers pick the getter that matches the message.
 */
package com.wellelor.ai.lawyer.consult.entity

import com.blankj.utilcode.util.GsonUtils

data class CustomSystemEntity(
    val actionType: Int,
    val businessID: Int,
    val data: String
) {
    companion object {
        const val ACTION_CONSULT_STATE_UPDATE = 10 //咨询中状态更新
        const val ACTION_CONSULT_LAWYER_HELLO = 11 //lawyer hello
        const val ACTION_CONSULT_LAWYER_BYE = 12 //lawyer bye

        const val ACTION_CALL_APPLY = 1 //发起通话请求
        const val ACTION_CALL_CANCEL = 2 //取消通话
        const val ACTION_CALL_CONNECT = 3 //接听通话
        const val ACTION_CALL_REFUSE = 4 //拒绝通话
        const val ACTION_CALL_NOT_CONNECT = 5 //未接听

        const val ACTION_CONTRACT_COMPLETE = 30

        const val CMD_APPLY = "audioCall" //发起咨询
        const val CMD_HANG_UP = "hangup" //结束咨询
    }


    /**
     * Parsed afresh from data on every access and never cached, so keep the result when it is read
     * repeatedly.
     */
    val callInfo: CallInfoEntity get() {
        return GsonUtils.fromJson(data, CallInfoEntity::class.java)
    }

    val helloInfo: LawyerHelloEntity get() {
        return GsonUtils.fromJson(data, LawyerHelloEntity::class.java)
    }

    val byeInfo: LawyerByeEntity get() {
        return GsonUtils.fromJson(data, LawyerByeEntity::class.java)
    }

}

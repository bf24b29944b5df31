/*
 * Immutable call details, nested as the data field of CallInfoEntity.
 */
package com.wellelor.ai.lawyer.consult.entity

data class CallDataEntity(
    val cmd: String,
    val consumed: Boolean,
    val excludeFromHistoryMessage: Boolean,
    val inviteTime: Long,
    val inviter: String,
    val room_id: Long,
    val userIDs: List<String>
)

/*
 * Call message model; its data field nests a CallDataEntity.
 */
package com.wellelor.ai.lawyer.consult.entity

data class CallInfoEntity(
    val businessID: String,
    val call_action: Int,
    val call_end: Int,
    val call_type: Int,
    val data: CallDataEntity
)

/*
 * Contract check record; only status, isRead and createTime2 are var, so callers can update them
 * in place.
 */
package com.wellelor.ai.lawyer.entity

data class ContractCheckEntity(
    val id: Long,
    var status: Int,
    val contractType: Int,
    val fileUrl: String,
    val fileName: String,
    val createTime: String,
    val failReason: String,
    val platform: String,
    var isRead: Int,
    var createTime2: Long,
    val estimatedCompletionTime: Int
)

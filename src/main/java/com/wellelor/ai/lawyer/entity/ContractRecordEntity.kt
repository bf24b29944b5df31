/*
 * Carries every ContractEntity field plus filePdf, filePng, contractFileId, typeName and
 * downloadTime, but unlike ContractEntity it is not Serializable.
 */
package com.wellelor.ai.lawyer.entity

data class ContractRecordEntity(
    val id: Long,
    val name: String,
    val fileUrl: String,
    val fileSize: String,
    val filePath: String,
    val filePdf: String,
    val filePng: String,
    val contractFileId: Long,
    val typeName: String,
    val downloadTime: String,
)

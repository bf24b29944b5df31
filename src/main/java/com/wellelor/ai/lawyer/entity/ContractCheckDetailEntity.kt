package com.wellelor.ai.lawyer.entity

/**
 * One contract check with its result. resultContent is the markdown report and stays null until the
 * check is done; resultData holds the risks found, each marked on the PDF at fileUrl.
 */
data class ContractCheckDetailEntity(
    val id: Long,
    val status: Int,
    val fileName: String,
    val fileUrl: String,
    val platform: String,
    val resultContent: String?,
    val resultData: ResultData,
)

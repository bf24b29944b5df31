/*
 * Immutable document record holding an Int status plus content, result, failReason and createTime
 * strings.
 */
package com.wellelor.ai.lawyer.entity

data class WriteDocumentEntity (
    val id: Int,
    val name: String,
    val status: Int,
    val content: String,
    val result: String,
    val failReason: String,
    val createTime: String
)

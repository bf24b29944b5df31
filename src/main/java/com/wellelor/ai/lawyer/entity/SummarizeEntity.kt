/*
 * Immutable file record pairing a file's URL, name and type with its summarize text.
 */
package com.wellelor.ai.lawyer.entity

data class SummarizeEntity (
    val id: Int,
    val fileUrl: String,
    val fileName: String,
    val fileType: String,
    val summarize: String,
)

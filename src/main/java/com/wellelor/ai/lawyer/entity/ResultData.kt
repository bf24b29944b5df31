package com.wellelor.ai.lawyer.entity

/**
 * The risks found in one document, in the order the report lists them.
 */
data class ResultData(
    val docName: String,
    val chatContents: List<ChatContent>,
)

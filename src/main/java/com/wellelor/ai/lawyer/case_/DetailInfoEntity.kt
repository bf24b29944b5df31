package com.wellelor.ai.lawyer.case_

/**
 * One section of the case detail: its heading and its HTML content.
 */
data class DetailInfoEntity(
    val title: String,
    val content: String
)

package com.wellelor.ai.lawyer.entity

/**
 * A picked file: the name shown in a form and the url kept as its value.
 */
data class FileInfoEntity(
    val name: String,
    val url: String,
)

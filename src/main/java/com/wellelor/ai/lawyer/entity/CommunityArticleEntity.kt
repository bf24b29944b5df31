package com.wellelor.ai.lawyer.entity

/**
 * 文章 Entity
 *
 */
data class CommunityArticleEntity(
    val id: Int,
    val image: String,
    val name: String,
    val viewNum: String, // 浏览量
    val content: String,
    val abstract: String,
    val fileUrl: String?,
    val issueTime: String
)

/*
 * Immutable member record; isMain and role are plain Int codes.
 */
package com.wellelor.ai.lawyer.entity

data class MemberEntity(
    val id: Long,
    val userId: Long,
    val name: String,
    val avatar: String,
    val isMain: Int,
    val role: Int
)

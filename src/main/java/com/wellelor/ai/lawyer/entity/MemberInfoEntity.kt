/*
 * Immutable member record with MemberEntity's fields plus contact, age, sex and superior-user
 * data; lastTime stays an unparsed String.
 */
package com.wellelor.ai.lawyer.entity

data class MemberInfoEntity(
    val id: Long,
    val name: String,
    val avatar: String,
    val userId: Long,
    val phone: String,
    val companyId: Int,
    val isMain: Int,
    val sex: Int,
    val age: Int,
    val email: String,
    val role: Int,
    val superiorUserId: Long,
    val superiorUserName: String,
    val remarks: String,
    val lastTime: String
)

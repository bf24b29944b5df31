/*
 * Value pairing an exchange record's numeric id with its code and creation-time string.
 */
package com.wellelor.ai.lawyer.entity

data class ExchangeEntity(
    val id: Int,
    val code: String,
    val createTime: String
)

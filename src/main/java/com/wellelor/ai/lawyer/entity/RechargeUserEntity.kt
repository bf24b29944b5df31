/*
 * Immutable data class pairing an avatar string with an info string, compared by value.
 */
package com.wellelor.ai.lawyer.entity

data class RechargeUserEntity(
    val avatar: String,
    val info: String,
)

package com.wellelor.lib.entity

/**
 * The IM account and its signature for logging in to the chat service.
 */
data class IMUserSign(
    val imUserId: String = "",
    val signData: String = ""
)

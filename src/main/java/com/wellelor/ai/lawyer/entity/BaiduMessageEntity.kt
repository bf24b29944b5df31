/*
 * Holds one chat exchange: a question, a mutable answer, like and type codes, and optional extra
 * text.
 */
package com.wellelor.ai.lawyer.entity

data class BaiduMessageEntity(
    val id: Long,
    val question: String = "",
    var answer: String = "",
    val like: Int = 0,
    val chatType: Int = 0,
    val dataType: Int = 0,
    val extra:String? = null
)

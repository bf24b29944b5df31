/*
 * Model parsed from CustomSystemEntity.data by its byeInfo getter.
 */
package com.wellelor.ai.lawyer.consult.entity

data class LawyerByeEntity(
    val id: Int,
    val text: String,
    val label: List<String>,
    val price: Float,
    val unit: String
)

/*
 * Immutable order record whose fee is an Int and which carries a list of goods details.
 */
package com.wellelor.ai.lawyer.entity

data class OrderInfoEntity(
    val id: Int,
    val status: Int,
    val lawyerName: String,
    val goodsDetail: List<GoodsDetail>,
    val totalFee: Int
)

/*
 * Immutable value holding a goods name, start date and value, all kept as strings.
 */
package com.wellelor.ai.lawyer.entity

data class GoodsDetail(
    val name: String,
    val startDate: String,
    val value: String
)

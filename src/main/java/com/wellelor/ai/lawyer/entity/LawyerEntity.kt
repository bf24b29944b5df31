/*
 * Immutable lawyer summary; unlike LawyerDetailEntity it has no carousel or rule and is not
 * Serializable.
 */
package com.wellelor.ai.lawyer.entity

data class LawyerEntity(
    val id: Int,
    val name: String,
    val avatar: String,
    val lawFirm: String,
    val score: Float,
    val serverNum: Int,
    val labels: List<String>,
    val describe: String,
    val services: List<String>,
    val price: String
)

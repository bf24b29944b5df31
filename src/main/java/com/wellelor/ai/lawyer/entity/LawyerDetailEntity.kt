/*
 * Immutable lawyer profile holding the list fields plus carousel and rule; Java serialization also
 * needs every Carousel element to be Serializable.
 */
package com.wellelor.ai.lawyer.entity

import java.io.Serializable

data class LawyerDetailEntity(
    val id: Int,
    val name: String,
    val avatar: String,
    val lawFirm: String,
    val score: Float,
    val serverNum: Int,
    val labels: List<String>,
    val describe: String,
    val services: List<String>,
    val price: String,
    val carousel: List<Carousel>,
    val rule: String
) : Serializable

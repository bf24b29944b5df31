/*
 * Pairs an avatar string with a value, and is Serializable so it can go into an Intent or Bundle.
 */
package com.wellelor.ai.lawyer.entity

import java.io.Serializable

data class Carousel(
    val avatar: String,
    val value: String
):Serializable

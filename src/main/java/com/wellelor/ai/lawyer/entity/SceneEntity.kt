/*
 * Immutable scene record of an id plus name, image and describe strings, compared by value.
 */
package com.wellelor.ai.lawyer.entity

data class SceneEntity(
    val id: Int,
    val name: String,
    val image: String,
    val describe: String
)

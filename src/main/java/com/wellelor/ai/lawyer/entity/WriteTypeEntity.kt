/*
 * Immutable data holder pairing an id and icon with a name and description.
 */
package com.wellelor.ai.lawyer.entity

data class WriteTypeEntity(
    val id: Int,
    val icon: Int,
    val name: String,
    val describe: String
)

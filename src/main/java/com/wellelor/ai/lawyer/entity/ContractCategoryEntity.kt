/*
 * Holds id, name, view count text and description; Serializable for Java serialization.
 */
package com.wellelor.ai.lawyer.entity

import java.io.Serializable

data class ContractCategoryEntity(
    val id: Int,
    val name: String,
    val viewNum: String,
    val describe: String
) : Serializable

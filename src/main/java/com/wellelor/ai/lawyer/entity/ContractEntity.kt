/*
 * Immutable, serializable description of one contract file: id, name, size string, URL and path.
 */
package com.wellelor.ai.lawyer.entity

import java.io.Serializable

data class ContractEntity(
    val id: Long,
    val name: String,
    val fileSize: String,
    val fileUrl: String,
    val filePath: String,
) : Serializable

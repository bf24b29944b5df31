/*
 * Immutable pair of a numeric id and a name string.
 */
package com.wellelor.ai.lawyer.consult.entity

data class CheckContractEntity(
    val id: Long,
    val name: String
)

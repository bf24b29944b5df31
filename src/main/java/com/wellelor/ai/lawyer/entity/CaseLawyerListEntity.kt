/*
 * Holds one case record with its type code, number, date and keywords.
 */
package com.wellelor.ai.lawyer.entity

data class CaseLawyerListEntity(
    val id: Int,
    val name: String,
    val caseType: Int,
    val caseNo: String,
    val caseDate: String,
    val keywords: String
) {
}

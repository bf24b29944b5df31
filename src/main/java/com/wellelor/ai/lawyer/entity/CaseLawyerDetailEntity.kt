/*
 * Holds the full record of one court case: number, dates, court, type, accusation, basis, referee
 * cause, point and result, related laws and index. Every field is required and has no default.
 */
package com.wellelor.ai.lawyer.entity

data class CaseLawyerDetailEntity(
    val id: Int,
    val name: String,
    val caseType:Int,
    val caseNo: String,
    val caseDate: String,
    val keywords: String,
    val executeCourt: String,
    val typeName: String,
    val caseTrialDate: String,
    val caseCode: String,
    val caseProcedural: String,
    val caseAccusation: String,
    val caseBase: String,
    val refereeCause: String,
    val refereePoint: String,
    val relateLaws: String,
    val refereeResult: String,
    val relateIndex: String

)

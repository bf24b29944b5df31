package com.wellelor.ai.lawyer.entity

/**
 * A reviewed contract: resultContent is the markdown report, resultData the risks marked on its pages.
 */
data class ContractCheckDetailEntity(
    val fileName: String,
    val fileUrl: String,
    val resultContent: String?,
    val resultData: ResultData
)

data class ResultData(val docName: String, val chatContents: List<ChatContent>)

/**
 * One risk found by the review, with the boxes ([x, y, w, h] in points from the top left of an A4
 * page, pageNum from 1) it covers on each page.
 */
data class ChatContent(
    val ruleName: String,
    val predictResult: String,
    val riskName: String,
    val tags: List<Tag>
) {
    data class Tag(val positions: List<Position>)

    data class Position(val pageNum: Int, val box: List<Float>)
}

package com.wellelor.ai.lawyer.entity

/**
 * One risk of a checked contract: the rule it breaks, the advice, its level ("重大风险" or another)
 * and the places in the document it refers to.
 */
data class ChatContent(
    val ruleName: String,
    val predictResult: String,
    val riskName: String,
    val tags: List<Tag>,
) {
    /** One passage of the document that the risk is about, possibly spread over pages. */
    data class Tag(val positions: List<Position>)

    /**
     * A box on a page: pageNum counts from 1, box is [x, y, width, height] in points from the page's
     * top left corner.
     */
    data class Position(val pageNum: Int, val box: List<Double>)
}

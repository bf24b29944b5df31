/*
 * Holds one letter order's fields and derives whether it counts as completed, and whether it is
 * completed with isRead equal to 2.
 */
package com.wellelor.ai.lawyer.letter

data class LetterOrder(val id: String = "", val payStatus: Int = 0, val stage: Int = 0, val productionStatus: String? = null, val isRead: Int = 0) {
    val isCompleted: Boolean get() = Regex("[0-9]+").matches(id) && payStatus == 2 && stage == 3 && productionStatus != "failed"
    val isUnreadCompleted: Boolean get() = isCompleted && isRead == 2
}

package com.wellelor.ai.lawyer.case_

import androidx.annotation.DrawableRes

/**
 * One work-type choice: its label and its drawable icon.
 */
class QuestionCraft(
    val name: String,
    @DrawableRes
    val resId: Int
)

/*
 * Lets the dialog ask the current page whether it may move on.
 */
package com.wellelor.ai.lawyer.case_

interface OptionSelectView {
    fun canGoNext(): Boolean
}

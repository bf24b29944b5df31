/*
 * Decides whether to show the one-time profile questionnaire dialog, using a flag stored in shared
 * preferences.
 */
package com.wellelor.ai.lawyer.case_

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SPUtils
import com.wellelor.lib.util.UserInfoManager

object QuestionCollectUtil {

    private fun hasCollect(): Boolean {
        return SPUtils.getInstance("QuestionCollect").getBoolean("hasCollect")
    }

    private fun saveCollect() {
        SPUtils.getInstance("QuestionCollect").put("hasCollect", true)
    }

    /**
     * The flow is: reuse a dialog that is already showing, skip the dialog for the two listed
     * occupations, show it once for everyone else, and otherwise call onFinished at once. A null
     * user or occupation falls into the else branch.
     */
    fun showCollectDialog(
        fragmentManager: FragmentManager,
        onFinished: () -> Unit = {}
    ) {
        val fragment =
            fragmentManager.findFragmentByTag("QuestionCompleteCollectDialog") as? QuestionCompleteCollectDialog
        // A dialog with this tag is already attached, so only its callback is replaced (the
        // earlier one is dropped) and no second dialog is added.
        if (fragment != null) {
            fragment.onFinished = onFinished
            return
        }
        when (UserInfoManager.getUserInfo()?.occupation) {
            "律师", "学生" -> {
                onFinished()
            }

            else -> {
                if (!hasCollect()) {
                    // The flag is written before the dialog is shown, so it will not show again
                    // even if the user closes it without answering.
                    saveCollect()
                    QuestionCompleteCollectDialog().apply {
                        this.onFinished = onFinished
                    }.show(fragmentManager, "QuestionCompleteCollectDialog")
                } else {
                    onFinished()
                }
            }
        }

    }
}

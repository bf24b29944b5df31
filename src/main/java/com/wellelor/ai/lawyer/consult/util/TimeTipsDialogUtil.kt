/*
 * Shows two time prompts. The first is a message dialog that has a continue button and calls
 * onContinue only when canContinue is true. The second is a ServiceCompleteScoreDialog for the
 * given service ID.
 */
package com.wellelor.ai.lawyer.consult.util

import android.content.Context
import com.wellelor.ai.lawyer.consult.dialog.ServiceCompleteScoreDialog
import com.wellelor.lib.util.ZZDialogUtil

object TimeTipsDialogUtil {
    fun showNotEnough(context: Context, canContinue: Boolean, onContinue: () -> Unit) {
        if (canContinue) {
            ZZDialogUtil.showMessageDialog(context, "提示",
                "时长不足三分钟，是否续时", "马上续时",
                {
                    onContinue()
                }, "不了")
        } else {
            ZZDialogUtil.showMessageDialog(context, "提示",
                "时长不足三分钟\n请掌握好咨询时间哦～", "好的，我知道了")
        }
    }

    fun showEnd(context: Context, serviceId: Int, onEnd: () -> Unit) {
        ServiceCompleteScoreDialog(context, serviceId).apply {
            // onEnd runs on every dismissal of the dialog, however it is closed.
            setOnDismissListener {
                onEnd()
            }
            show()
        }
    }
}

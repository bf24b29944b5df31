package com.wellelor.ai.lawyer.letter

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import com.wellelor.ai.lawyer.home.HomeV2Activity
import com.wellelor.lib.net.HostManager
import com.wellelor.lib.util.UserInfoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * On home, once its start prompts are done: asks the server for the user's finished letters that
 * are still unread and shows one reminder for them. The gate runs one check per login and server
 * until [dismiss].
 */
class LetterCompletionReminder(private val fragment: Fragment) {
    private val gate = LetterHomeCheckGate()
    private var job: Job? = null
    private var dialog: AlertDialog? = null

    fun check() {
        if ((fragment.activity as? HomeV2Activity)?.letterPromptsReady == false) return
        if (!UserInfoManager.isLogin() || dialog != null) return
        val userId = UserInfoManager.getUserId()
        val token = UserInfoManager.getToken()
        val generation = gate.begin(listOf(userId, token, HostManager.getHost()).joinToString("\n"))
        if (generation < 0) return
        job = CoroutineScope(Dispatchers.Main).launch {
            val ids = runCatching { LetterOrderReads.unreadCompletedIds(userId, token) }
            // A dismiss while the orders were read makes this check stale.
            if (!gate.isCurrent(generation)) return@launch
            gate.finish(generation, ids.isSuccess)
            val count = ids.getOrNull()?.size ?: 0
            if (count > 0 && fragment.isAdded) show(count)
        }
    }

    private fun show(count: Int) {
        dialog = AlertDialog.Builder(fragment.requireContext())
            .setTitle("律师函已完成")
            .setMessage("您有${count}份律师函已完成制作，请查看。")
            .setPositiveButton("查看") { _, _ -> LawyerLetterActivity.open(true) }
            .setNegativeButton("稍后", null)
            .setOnDismissListener { dialog = null }
            .show()
    }

    fun dismiss() {
        gate.leave()
        job?.cancel()
        job = null
        dialog?.dismiss()
        dialog = null
    }
}

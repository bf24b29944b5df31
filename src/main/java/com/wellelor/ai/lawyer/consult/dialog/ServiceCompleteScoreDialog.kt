/*
 * Rating dialog for a finished service. Confirm turns the rating bar's value into a whole score,
 * sends it with serviceId to scoreLawyer on the IO dispatcher, and closes the dialog on the main
 * thread once the call returns.
 */
package com.wellelor.ai.lawyer.consult.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.DialogServiceCompleteBinding
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServiceCompleteScoreDialog(context: Context, val serviceId: Int) : Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogServiceCompleteBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mDatabind = DialogServiceCompleteBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        if (window != null) {
            window?.attributes = window?.attributes?.apply {
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84f)
            }
        }

        mDatabind.confirmTextView.setOnClickListener {
            // Adding 0.01 before toInt truncates keeps a value like 3.9999 at 4, while a half-star
            // 3.5 still becomes 3.
            commitScore((mDatabind.scoreRatingBar.rating + 0.01).toInt())
        }
    }

    override fun show() {
        // Any exception from super.show() is dropped, so the dialog simply stays hidden.
        try {
            super.show()
        } catch (e: Exception) {
        }
    }

    private fun commitScore(score: Int) {
        // All failures are ignored. If the request throws, dismiss never runs and the dialog stays
        // open with no message.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        // Each tap creates a new scope that is not tied to the dialog, so repeated taps send
        // separate requests.
        CoroutineScope(exceptionHandler).launch(Dispatchers.Main){
            withContext(Dispatchers.IO) {
                AppNetworkApi.service.scoreLawyer(mapOf(
                    "serverId" to serviceId,
                    "score" to score
                ))
            }
            dismiss()
        }
    }

}

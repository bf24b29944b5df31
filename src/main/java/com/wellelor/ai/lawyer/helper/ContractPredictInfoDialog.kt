/*
 * Shows a chat message's prediction result in a translucent dialog, with a background set by risk
 * level. The binding is created only in onCreate, which runs on the first show. So showInfo stores
 * the content first and refreshes the view itself only on later calls.
 */
package com.wellelor.ai.lawyer.helper

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.wellelor.ai.lawyer.databinding.DialogContractCheckInfoBinding
import com.wellelor.ai.lawyer.entity.ChatContent
import com.wellelor.lib.R

class ContractPredictInfoDialog(context: Context) : Dialog(context, R.style.Translucent_NoTitle_Dialog) {

    /**
     * Must be set through showInfo before the first show, because onCreate reads it.
     */
    private lateinit var chatContent: ChatContent

    private lateinit var mDatabind: DialogContractCheckInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogContractCheckInfoBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        showView()
    }

    private fun showView() {
        mDatabind.infoTextView.text = chatContent.predictResult
        // Only the exact label 重大风险 gets the high-risk background. Every other value uses the
        // normal one.
        if (chatContent.riskName == "重大风险") {
            mDatabind.infoTextView.setBackgroundResource(com.wellelor.ai.lawyer.R.drawable.bg_contract_risk_high)
        } else {
            mDatabind.infoTextView.setBackgroundResource(com.wellelor.ai.lawyer.R.drawable.bg_contract_risk_normal)
        }
    }

    fun showInfo(chatContent: ChatContent) {
        this.chatContent = chatContent
        if (::mDatabind.isInitialized) {
            showView()
        }
        // Exceptions from show are printed here rather than passed to the caller.
        try {
            show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

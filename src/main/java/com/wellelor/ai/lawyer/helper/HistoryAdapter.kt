/*
 * Turns each search history string into a tag view for a FlowLayout.
 */
package com.wellelor.ai.lawyer.helper

import android.view.LayoutInflater
import android.widget.TextView
import com.wellelor.ai.lawyer.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import android.view.View

class HistoryAdapter(data: List<String>) : TagAdapter<String>(data) {

    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        // With attachToRoot set to false, inflate returns the new row rather than parent, so
        // getView can hand it back; parent still supplies its layout params.
        return LayoutInflater.from(parent.context).inflate(R.layout.item_contract_search_history, parent, false)
            .apply {
                findViewById<TextView>(R.id.history_textView).run {
                    text = t
                }
            }
    }
}

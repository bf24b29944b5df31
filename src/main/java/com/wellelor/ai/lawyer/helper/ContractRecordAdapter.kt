/*
 * Lists contract review records with load-more paging, and shows each record's status as a
 * progress bar, a finished icon or a failure label. Tapping a row goes through the item click
 * listener. For finished records it opens a result screen chosen by platform; for failed ones it
 * shows the failure reason in a dialog. Delete calls the server on the IO dispatcher and removes
 * the row only after a successful response.
 */
package com.wellelor.ai.lawyer.helper

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.ContractCheckEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.ui.BaseLoadMoreAdapter
import com.wellelor.lib.util.ValueCorrectUtil
import com.wellelor.lib.util.ZZDialogUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 合同审核记录
 */
class ContractRecordAdapter :
    BaseLoadMoreAdapter<ContractCheckEntity>(R.layout.item_contract_check_record) {

    init {
        setOnItemClickListener { _, view, position ->
            val item = getItem(position)
            when (item.status) {
                2 -> {
                    // A finished record from any platform other than these three does nothing on
                    // tap.
                    when(item.platform){
                        "doubao"-> ContractCheckResultActivity.openActivity(item.id)
                        "tongyi"->ContractCheckResultActivity.openActivity(item.id)
                        "baidu"->ContractBaiduCheckResultActivity.openActivity(item.id)
                    }
                }
                3 -> ZZDialogUtil.showMessageDialog(view.context, "审核失败", item.failReason, "我知道了")
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ContractCheckEntity) {
        // Passes the holder's current position to the listener set in init, so rows shifted by a
        // delete still map to their own item.
        holder.getView<View>(R.id.content_layout).setOnClickListener {
            onItemClickListener?.onItemClick(this, it, holder.absoluteAdapterPosition)
        }
        holder.getView<View>(R.id.delete_textView).setOnClickListener {
            // The empty handler drops any exception from the request, and the row stays in place.
            val handler = CoroutineExceptionHandler { _, _ -> }
            CoroutineScope(handler).launch(Dispatchers.Main) {
                val response = withContext(Dispatchers.IO) {
                    AppNetworkApi.service.deleteCheckRecord(item.id)
                }
                if (response.isSucces){
                    remove(item)
                }
            }
        }
        holder.setText(R.id.name_textView, item.fileName)
        val status = item.status
        // Each visibility is set on every bind because rows are recycled. Status 1 shows only the
        // progress bar, other statuses show the state text, and the unread dot starts hidden.
        holder.setGone(R.id.state_textView, status == 1)
        holder.setGone(R.id.read_state_view, true)
        holder.setGone(R.id.progress_layout, status != 1)
        val textView = holder.getView<TextView>(R.id.state_textView)
        when (status) {
            1 -> {
                //审核中
                //更新进度条
                val estimatedCompletionTime = item.estimatedCompletionTime
                val now = System.currentTimeMillis() / 1000
                // This is the number of seconds since creation. For example, a record created at
                // 1000 with now at 1045 gives 45, which is then passed to correctRange with 10 and
                // the estimated time as limits.
                val checkTime = (now - item.createTime2).toInt()
                val correctRange = ValueCorrectUtil.correctRange(checkTime, 10, estimatedCompletionTime)
                val progressView = holder.getView<VirtualProgressView>(R.id.progress_layout)
                //开始自动增长进度
                progressView.startAutoProgress(correctRange, estimatedCompletionTime)
            }

            2 -> {
                //审核完成
                textView.text = ""
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_next_contract_watch, 0)
                // The unread dot appears only when isRead is not 1.
                holder.setGone(R.id.read_state_view, item.isRead == 1)
            }

            3 -> {
                //审核失败
                textView.setText("审查失败")
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_contract_check_fail, 0)
            }
        }

    }

}

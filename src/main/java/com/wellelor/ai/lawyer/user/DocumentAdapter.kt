/*
 * Shows each write-document record as a list row: the row's controls are chosen by `item.status`,
 * and its delete button removes the row. Taps on the content area are passed to the item click
 * listener set in `init`. The delete button sends the delete request on the IO dispatcher. If the
 * response succeeds, the row is removed on the main dispatcher.
 */
package com.wellelor.ai.lawyer.user

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.WriteDocumentEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.ai.lawyer.write.WriteDocInfoActivity
import com.wellelor.lib.ui.BaseLoadMoreAdapter
import com.wellelor.lib.util.ZZDialogUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.view.View
import android.widget.TextView

class DocumentAdapter : BaseLoadMoreAdapter<WriteDocumentEntity>(R.layout.item_write_document_record) {

    /**
     * Status 1 has no click action. Status 2 opens the info screen for `item.id`. Status 3 shows a
     * dialog with `item.failReason`. Any other status does nothing.
     */
    init {
        setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            val item = getItem(position)
            when (item.status) {
                1 -> { }
                2 -> { WriteDocInfoActivity.openActivity(item.id) }
                3 -> {
                    ZZDialogUtil.showMessageDialog(view.context, "审核失败", item.failReason, "我知道了")
                }
            }
        })
    }

    /**
     * `position` is read when the click happens, but the row is removed only after the network
     * call returns. By then the list may have shifted, so the entity is held and found again by
     * reference.
     */
    private fun deleteItem(position: Int) {
        val item = getItem(position)
        val docId = item.id
        // Failures of the delete request are silently ignored
        val coroutineExceptionHandler = object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {}
        }

        // Any exception in the request or the response check reaches the empty handler, and the
        // row stays in the list.
        CoroutineScope(coroutineExceptionHandler)
            .launch(Dispatchers.Main) {
                val response =
                    withContext(Dispatchers.IO) { AppNetworkApi.service.deleteDocument(docId) }
                if (response.isSucces()) {
                    // The match is by reference (`===`), so an equal but reloaded copy does not
                    // match. If the list was replaced while the request was running, the index is
                    // -1 and nothing is removed.
                    val index = data.indexOfFirst { it === item }
                    if (index >= 0) removeAt(index)
                }
            }

    }

    override fun convert(holder: BaseViewHolder, item: WriteDocumentEntity) {
        holder.setText(R.id.name_textView, item.name)
        // Status 1 is the only case that shows the progress bar and hides the state label. Every
        // other status does the reverse.
        holder.setGone(R.id.progress_bar, item.status != 1)
        holder.setGone(R.id.state_textView, item.status == 1)

        val stateTextView = holder.getView<TextView>(R.id.state_textView)

        // Clicks are forwarded by hand to the listener registered in `init`, using the holder's
        // position at the time of the click, so taps go through that listener.
        holder.getView<View>(R.id.content_layout)
            .setOnClickListener {
                getOnItemClickListener()?.onItemClick(this, it, holder.absoluteAdapterPosition)
            }

        holder.getView<View>(R.id.delete_textView)
            .setOnClickListener { deleteItem(holder.absoluteAdapterPosition) }

        // The label text and icon are set only for statuses 2 and 3. For status 1 the label is
        // hidden by `setGone`.
        when (item.status) {
            1 -> { }
            2 -> {
                stateTextView.text = "查看"
                stateTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.icon_next_contract_watch,
                    0
                )
            }
            3 -> {
                stateTextView.text = "撰写失败"
                stateTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.icon_contract_check_fail,
                    0
                )
            }
        }
    }
}

/*
 * Binds each summary record to a list row whose body opens the result screen and whose delete
 * label asks the server to remove that record. A delete runs in a new coroutine scope: the network
 * call runs on the IO dispatcher, and the reply is applied to the adapter's data on the main
 * thread.
 */
package com.wellelor.ai.lawyer.file

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.SummarizeEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.ui.BaseLoadMoreAdapter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SummarizeAdapter : BaseLoadMoreAdapter<SummarizeEntity>(R.layout.item_file_summarize_record) {
    override fun convert(holder: BaseViewHolder, item: SummarizeEntity) {
        holder.setText(R.id.name_textView, item.fileName)
        holder.getView<View>(R.id.content_layout).setOnClickListener {
            // Passes the record's name, URL, type and stored summary in that order.
            FileSummarizeResultActivity.openActivity(
                item.fileName,
                item.fileUrl,
                item.fileType,
                item.summarize
            )
        }
        holder.getView<View>(R.id.delete_textView).setOnClickListener {
            // The row is looked up by id when the server replies, as rows above it may be gone by
            // then.
            deleteSummarize(item.id)
        }
    }

    private fun deleteSummarize(id: Int) {
        // Errors are swallowed; the row is only removed after a successful delete
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) {
                AppNetworkApi.service.deleteSummarize(id)
            }
            if (response.isSucces()) {
                // If two deletes for the same id both succeed, the second finds index -1 and
                // removes nothing.
                val index = data.indexOfFirst { it.id == id }
                if (index >= 0) {
                    removeAt(index)
                }
            }
        }
    }

}

/*
 * Keeps a list of file paths for a RecyclerView and shows them either as a five-column image grid
 * or as a one-column file list, depending on fileType. In FileType.图片 mode with addEnable, the
 * add, set and remove overrides keep an empty add slot at the end and cap the list at ten entries.
 * When needParse is set, each new path is read, Base64-encoded and sent to
 * NetworkApi.service.parseFile2String, and the returned text is cached in parseResult.
 * getParseContent joins the cached texts, and convert shows a progress view for paths that are
 * still waiting.
 */
package com.wellelor.ai.lawyer.home

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.lib.net.NetworkApi
import java.io.File
import kotlin.math.max
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseAdapter(private val addEnable:Boolean = false, private val needParse:Boolean = false) :
    BaseQuickAdapter<String, BaseViewHolder>(0) {
    /**
     * Maps each path to its parsed text. An empty value marks a failed or unsuccessful parse, and
     * a missing key means no reply has arrived yet.
     */
    private val parseResult = mutableMapOf<String, String>()

    /**
     * The setter reads the adapter's recyclerView to swap the layout manager, then rebinds every
     * row so the view type and layout change with it.
     */
    var fileType: FileType = FileType.图片
        set(value) {
            field = value
            when (value) {
                FileType.图片 -> {
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context,5)
                }
                FileType.文件 -> {
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                }
            }
            notifyDataSetChanged()
        }

    override fun setList(list: Collection<String>?) {
        super.setList(list)
        // The cache is cleared before parseFile runs, so every path in the new list is parsed
        // again.
        parseResult.clear()
        parseFile(list)
        // an empty entry is the "add image" placeholder
        if(addEnable&& fileType==FileType.图片 && data.size<10){
            super.addData("")
        }
        recyclerView.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun addData(data: String) {
        if(addEnable&& fileType==FileType.图片){
            // Inserts before the trailing slot, at itemCount - 1, and max keeps the index at 0 on
            // an empty list. For example, [a, b, ""] has itemCount 3, so c lands at index 2,
            // giving [a, b, c, ""].
            super.addData(max(0,itemCount - 1), data)
            // At eleven entries the one at index 10, normally the add slot, is dropped.
            if(this.data.size>10){
                removeAt(10)
            }
        }else{
            super.addData(data)
        }
        parseFile(listOf(data))
        recyclerView.visibility = View.VISIBLE
    }

    override fun remove(data: String) {
        super.remove(data)
        // If only the add slot is left, the list is emptied. If the last entry is a real path,
        // because the slot was trimmed at the cap, the slot is appended again.
        if(addEnable&& fileType==FileType.图片){
            if(itemCount==1 && getItem(0).isEmpty()){
                removeAt(0)
            }
            if(this.data.isNotEmpty()&&this.data.last().isNotEmpty()){
                super.addData("")
            }
        }
    }

    override fun addData(newData: Collection<String>) {
        if(addEnable&& fileType==FileType.图片){
            // Inserts the batch before the add slot and trims index 10, as the single-item
            // overload does.
            super.addData(max(0,itemCount - 1), newData)
            if(data.size>10){
                removeAt(10)
            }
        }else{
            super.addData(newData)
        }
        parseFile(newData)
        recyclerView.visibility = View.VISIBLE
    }

    private fun parseFile(fileList:Collection<String>?){
        if(needParse &&!fileList.isNullOrEmpty()){
            // failures while parsing are silently ignored
            CoroutineScope(CoroutineExceptionHandler { _, _ ->  }).launch(Dispatchers.Main){
                fileList.forEach {
                    // Paths are handled one at a time, so a duplicate later in the same batch is
                    // skipped once its first copy is cached.
                    if(!parseResult.containsKey(it)){
                        val result=try {
                            withContext(Dispatchers.IO){
                                val file=File(it)
                                val bytes = FileIOUtils.readFile2BytesByStream(file)
                                // fileType is the text after the last dot, lowercased: "a.PDF"
                                // gives "pdf", and a name with no dot gives the whole name.
                                NetworkApi.service.parseFile2String(mapOf("fileType" to file.name.substringAfterLast(".").lowercase(), "fileData" to Base64.encodeToString(bytes,0,bytes.size,Base64.DEFAULT)))
                            }
                        } catch (e: Exception) {
                            null
                        }
                        if (result != null && result.isSucces() ) {
                            parseResult[it] = result.data
                            // Rebinding the row hides its progress view, because convert checks
                            // the cache.
                            notifyItemChanged(data.indexOf(it))
                        } else {
                            // A failure still gets an entry, so the row stops showing progress and
                            // getParseContent does not wait on it.
                            parseResult[it] = ""
                            notifyItemChanged(data.indexOf(it))
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the texts of all non-empty paths in list order with no separator. An empty result
     * means a path is still pending or every text is empty.
     */
    fun getParseContent(): String {
        val builder = StringBuilder()
        data.filter { it.isNotEmpty() }.forEach {
            if (parseResult.containsKey(it)) {
                builder.append(parseResult[it])
            } else {
                return ""
            }
        }
        return builder.toString()
    }

    /**
     * Every row gets the same view type, taken from fileType.
     */
    override fun getDefItemViewType(position: Int): Int {
        return fileType.ordinal
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == FileType.图片.ordinal) {
            createBaseViewHolder(parent, R.layout.item_conversation_choose_image)
        } else {
            createBaseViewHolder(parent, R.layout.item_conversation_choose_file)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        when (fileType) {
            FileType.图片 -> {
                if(addEnable){
                    val layout=holder.getView<View>(R.id.content_layout)
                    // Makes the cell square by copying the layout height into the width.
                    layout.layoutParams=layout.layoutParams.apply {
                        width=height
                    }
                }
                if (item.isEmpty()) {
                    holder.setImageResource(R.id.image_imageView, R.mipmap.icon_conversation_image_add)
                    holder.setGone(R.id.delete_imageView, true)
                } else {
                    holder.setImageBitmap(R.id.image_imageView, ImageUtils.getBitmap(item))
                    holder.setGone(R.id.delete_imageView, false)
                }
            }
            FileType.文件 -> {
                val file = File(item)
                holder.setImageResource(
                    R.id.type_imageView,
                    if (item.endsWith(".pdf", ignoreCase = true)) R.mipmap.icon_message_file_pdf
                    else R.mipmap.icon_message_file_word
                )
                holder.setText(R.id.name_textView, file.name)
                holder.setText(R.id.size_textView, ConvertUtils.byte2FitMemorySize(file.length(), 0))
            }
        }
        // Removes the row by value, so the first entry equal to this path is the one removed.
        holder.getView<View>(R.id.delete_imageView).setOnClickListener {
            remove(item)
            if (data.isEmpty()) {
                recyclerView.visibility = View.GONE
            }
        }
        if(needParse){
            // getViewOrNull is used because the layout may not contain this view. Progress shows
            // only for real paths that have no cache entry yet.
            holder.getViewOrNull<View>(R.id.chose_progress_layout)?.visibility=if(item.isEmpty()|| parseResult.containsKey(item)) View.GONE else View.VISIBLE
        }
    }
}

/*
 * Loads pages of summary records, uploads a local file for summarizing and deletes records, each
 * through the shared request helper. Results reach observers as LiveData: list pages go through
 * the base class's postValue, with null for a failed load; summary text goes to summarizeResult;
 * and each delete posts true or false to deleteResult.
 */
package com.wellelor.ai.lawyer.file

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileIOUtils
import com.wellelor.ai.lawyer.entity.SummarizeEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request
import java.io.File

class SummarizeViewModel : BaseListViewModel<SummarizeEntity>() {
    val summarizeResult = MutableLiveData<String>()
    val deleteResult = MutableLiveData<Boolean>()

    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        request({
            AppNetworkApi.service.getSummarizeList(page)
        }, {
            postValue(it.items)
        }, {
            postValue(null)
        })
    }

    fun createSummarize(file: File) {
        // The whole file is read into memory and Base64 encoded, so the payload is about 4/3 of
        // the file size: a 3 MB file sends about 4 MB.
        val bs = FileIOUtils.readFile2BytesByStream(file)
        val params = mapOf(
            "fileName" to file.name,
            "fileType" to file.name.substringAfterLast(".").lowercase(),
            "fileData" to Base64.encodeToString(bs, 0, bs.size, Base64.DEFAULT)
        )
        request({
            AppNetworkApi.service.createSummarize(params)
        }, { summarizeResult.postValue(it) }, showLoading = true)
    }

    fun deleteSummarize(id: Int) {
        request({
            AppNetworkApi.service.deleteSummarize(id)
        }, { deleteResult.postValue(true) }, { deleteResult.postValue(false) })
    }
}

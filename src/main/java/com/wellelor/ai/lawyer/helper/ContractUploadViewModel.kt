/*
 * Uploads local files for contract checking and pages through existing check records.
 * addCheckContract reads each file, Base64-encodes it and posts the batch with the chosen contract
 * type, then signals success through addResult. getDataList feeds the base list model one page at
 * a time. It also supplies fixed id–label lists for contract types and parties.
 */
package com.wellelor.ai.lawyer.helper

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileIOUtils
import com.wellelor.ai.lawyer.entity.ContractCheckEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import com.wellelor.lib.entity.NormalItemEntity
import me.hgj.jetpackmvvm.ext.request
import java.io.File

class ContractUploadViewModel : BaseListViewModel<ContractCheckEntity>() {

    val addResult = MutableLiveData<Any>()
    fun addCheckContract(fileType: String, contractType: Int, files: List<String>) {
        request(
            {
                AppNetworkApi.service.postContract2Check(
                    mapOf(
                        Pair("fileType", "file"),
                        Pair("contractType", contractType),
                        Pair("files", files.map {
                            // Each path is read whole into memory and encoded inside the request
                            // block, so that work happens as part of the request. Base64.DEFAULT
                            // inserts line breaks into the encoded text.
                            val file = File(it)
                            val bytes = FileIOUtils.readFile2BytesByStream(file)
                            val textString = Base64.encodeToString(bytes, 0, bytes.size, Base64.DEFAULT)
                            mapOf(
                                Pair("fileName", file.name),
                                Pair("fileBase64", textString),
                            )
                        })
                    )
                )
            },
            {
                // postValue lets the result be delivered from whichever thread runs this callback,
                // and observers receive true only after the call succeeds.
                addResult.postValue(true)
            },
            isShowDialog = true
        )
    }

    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        request(
            {
                AppNetworkApi.service.getContractCheckList(0, page)
            }, {
                // On success, the page's items go to the base list handling. A failure posts null
                // instead.
                postValue(it.items)
            }, {
                postValue(null)
            }
        )
    }

    /**
     * A getter, so each read builds a new list, pairing ids 1 to 5 with their labels.
     */
    val contractTypeList: List<NormalItemEntity>
        get() {
            return listOf(
                NormalItemEntity(1, "代理合同"),
                NormalItemEntity(2, "证据区"),
                NormalItemEntity(3, "起诉状"),
                NormalItemEntity(4, "答辩状"),
                NormalItemEntity(5, "判决书")
            )
        }

    val contractFlagList: List<NormalItemEntity>
        get() {
            return listOf(
                NormalItemEntity(1, "甲方"),
                NormalItemEntity(2, "乙方"),
                NormalItemEntity(3, "丙方"),
            )
        }
}

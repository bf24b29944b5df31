/*
 * Sends an image to the server for text recognition and publishes the returned string through
 * parseResult. The file is read into bytes and Base64-encoded, then sent with its extension inside
 * request, which shows a dialog while the call runs.
 */
package com.brirarel.filescan

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileIOUtils
import com.wellelor.lib.net.NetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.io.File

class ImagePreviewViewModel : BaseViewModel() {

    val parseResult = MutableLiveData<String>()

    fun parseFile(filePath: String) {
        request({
            val file = File(filePath)
            val bytes = FileIOUtils.readFile2BytesByStream(file)
            val paramsMap =
                mapOf(
                    "fileType" to file.name.substringAfterLast(".").lowercase(),
                    "fileData" to Base64.encodeToString(bytes, Base64.DEFAULT),
                )
            NetworkApi.service.parseFile2String(paramsMap)
        }, {
            parseResult.postValue(it)
        }, isShowDialog = true)
    }


}

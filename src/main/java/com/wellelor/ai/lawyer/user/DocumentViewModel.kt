/*
 * Loads one page of write-document records for the module given in `params["module"]` and posts
 * the items, or null on failure, to the list. `params` must be non-null and hold an `Int` there.
 */
package com.wellelor.ai.lawyer.user

import com.wellelor.ai.lawyer.entity.WriteDocumentEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class DocumentViewModel : BaseListViewModel<WriteDocumentEntity>() {
    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        request({ AppNetworkApi.service.getDocumentList(
            page = page,
            module = params!!["module"] as Int
        )}, {
            postValue(it.items)
        }, {
            postValue(null)
        })
    }
}

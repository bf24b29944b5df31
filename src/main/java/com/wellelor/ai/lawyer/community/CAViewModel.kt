/*
 * Fetches one page of community articles for the type id in params and hands the items, or null on
 * failure, to the list base class.
 */
package com.wellelor.ai.lawyer.community

import com.wellelor.ai.lawyer.entity.CommunityArticleEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class CAViewModel: BaseListViewModel<CommunityArticleEntity>() {

    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        request({
            AppNetworkApi.service.getArticleList(
                (params?.get("typeId") ?: 0) as Int,
                page)
        }, {
            postValue(it.items)
        }, {
            postValue(null)
        }, isShowDialog = isShowLoading)
    }
}

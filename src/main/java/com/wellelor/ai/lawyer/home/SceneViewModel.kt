/*
 * Fetches one page of scenes for the list base class. It posts the page's items on success and
 * null on failure.
 */
package com.wellelor.ai.lawyer.home

import com.wellelor.ai.lawyer.entity.SceneEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel

import me.hgj.jetpackmvvm.ext.request

class SceneViewModel : BaseListViewModel<SceneEntity>(){
    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        // The last argument, false, is passed to request whatever isShowLoading holds.
        request({
            AppNetworkApi.service.getSceneList(page)
        }, {
            postValue(it.items)
        }, {
            postValue(null)
        }, false)
    }
}

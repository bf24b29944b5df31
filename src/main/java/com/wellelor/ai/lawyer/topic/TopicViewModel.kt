/*
 * Fetches topic pages for the grid through BaseListViewModel's paging and sends topic click
 * reports to the server.
 */
package com.wellelor.ai.lawyer.topic

import com.wellelor.ai.lawyer.entity.TopicEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import me.hgj.jetpackmvvm.ext.request

class TopicViewModel : BaseListViewModel<TopicEntity>() {
    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        request({ AppNetworkApi.service.getTopicList(page) }, {
            postValue(it.items)
        }, {
            // On failure, null is posted in place of the items.
            postValue(null)
        }, showLoading = isShowLoading)
    }

    fun reportClickTopic(topicId: Int) {
        // The success callback is empty and no loading is shown, so the outcome never reaches the
        // screen.
        request({ AppNetworkApi.service.reportTopicClick(topicId) }, {}, showLoading = false)
    }
}

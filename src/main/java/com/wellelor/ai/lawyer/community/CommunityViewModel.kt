/*
 * Requests the community category list from the network API and publishes the result through
 * categoryListResult for the fragment to observe.
 */
package com.wellelor.ai.lawyer.community

import androidx.lifecycle.MutableLiveData
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.entity.NormalItemEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class CommunityViewModel: BaseViewModel() {
    val categoryListResult = MutableLiveData<List<NormalItemEntity>>()

    fun getCommunityCategoryList(isShowLoading: Boolean = false) {
        request(
            { AppNetworkApi.service.getCommunityCategory() },
            {categoryListResult.postValue(it) },
            isShowLoading = isShowLoading
        )
    }
}

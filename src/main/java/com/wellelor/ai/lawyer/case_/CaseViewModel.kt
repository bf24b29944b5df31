/*
 * Loads case categories, paged case lists and one case's detail from the network API. Each result
 * goes to its own LiveData, or to the inherited list pipeline of the paging base class.
 */
package com.wellelor.ai.lawyer.case_

import androidx.lifecycle.MutableLiveData
import com.wellelor.ai.lawyer.entity.CaseLawyerDetailEntity
import com.wellelor.ai.lawyer.entity.CaseLawyerListEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import com.wellelor.lib.entity.NormalItemEntity
import me.hgj.jetpackmvvm.ext.request

class CaseViewModel : BaseListViewModel<CaseLawyerListEntity>() {

    val typeListResult = MutableLiveData<List<NormalItemEntity>>()
    val caseDetailResult = MutableLiveData<CaseLawyerDetailEntity>()

    fun getCaseTypeList() {
        request({ AppNetworkApi.service.getCaseTypeList() }, {
            typeListResult.postValue(it)
        })
    }

    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        // params must be non-null; a missing keyword becomes an empty string, and a failed request
        // posts null so the list pipeline still receives a result.
        request({ AppNetworkApi.service.getCaseList(params!!["typeId"].toString(), params["keyword"]?.toString() ?: "", page) }, {
            postValue(it.items)
        }, {
            postValue(null)
        })
    }

    fun getCaseDetail(caseId: Int) {
        request({ AppNetworkApi.service.getLawyerCaseDetail(caseId) }, {
            caseDetailResult.postValue(it)
        })
    }
}

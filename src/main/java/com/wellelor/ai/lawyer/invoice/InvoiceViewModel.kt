package com.wellelor.ai.lawyer.invoice

import androidx.lifecycle.MutableLiveData
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import com.wellelor.lib.util.ZZToast
import me.hgj.jetpackmvvm.ext.request

/**
 * The paid orders that an invoice can be asked for, and the application for one.
 */
class InvoiceViewModel : BaseListViewModel<InvoiceEntity>() {

    /** Posted only when the application was accepted. */
    val openResult = MutableLiveData<Any>()

    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        // The list is not paged: every call fetches all the orders.
        request({ AppNetworkApi.service.getInvoiceList() }, { postValue(it) }, { postValue(null) }, isShowLoading)
    }

    fun openInvoice(params: Map<String, Any>) {
        // A refusal shows the server's message and leaves the form open.
        request({ AppNetworkApi.service.openInvoice(params) }, { openResult.postValue(it) },
            { ZZToast.showError(it.errorMsg) }, true)
    }
}

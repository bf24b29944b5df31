/*
 * Adds two count queries to UserViewModel. Each passes a service call to request and posts the
 * returned Int into its own LiveData, which screens observe; postValue allows the result to arrive
 * off the main thread.
 */
package com.wellelor.ai.lawyer.user

import androidx.lifecycle.MutableLiveData
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.ui.model.UserViewModel
import me.hgj.jetpackmvvm.ext.request

class AppUserViewModel : UserViewModel() {

    val appointmentStaticsResult = MutableLiveData<Int>()

    fun getAppointmentStatics() {
        request(
            { AppNetworkApi.service.getAppointmentNumber() },
            {
                appointmentStaticsResult.postValue(it)
            }
        )
    }

    val checkContractResult = MutableLiveData<Int>()

    fun getCheckContractUnread() {
        request(
            { AppNetworkApi.service.getCheckUnread() },
            {
                checkContractResult.postValue(it)
            }
        )
    }
}

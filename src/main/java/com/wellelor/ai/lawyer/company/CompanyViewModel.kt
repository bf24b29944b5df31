/*
 * Holds the network calls for the employee screens and exposes their results as LiveData. Each
 * method starts a request through the shared API service, and its outcome is posted to that
 * method's own observer, which activities watch to update the UI. Add and delete post true on
 * success and false on error, while the list call posts only on success.
 */
package com.wellelor.ai.lawyer.company

import androidx.lifecycle.MutableLiveData
import com.wellelor.ai.lawyer.entity.EmployeeInfo
import com.wellelor.ai.lawyer.net.AppNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class CompanyViewModel : BaseViewModel() {
    val employeeListObserver = MutableLiveData<List<EmployeeInfo>>()

    val deleteEmployeeObserver = MutableLiveData<Any>()

    val addEmployeeObserver = MutableLiveData<Boolean>()

    fun addEmployee(employeeName: String, employeePhone: String) {
        request({ AppNetworkApi.service.addEmployee(mapOf("name" to employeeName, "phone" to employeePhone)) }, {
            addEmployeeObserver.postValue(true)
        }, {
            addEmployeeObserver.postValue(false)
        })
    }

    fun deleteEmployee(userId: Int) {
        request({ AppNetworkApi.service.deleteEmployee(userId) }, {
            deleteEmployeeObserver.postValue(true)
        }, {
            deleteEmployeeObserver.postValue(false)
        })
    }

    fun getEmployeeList() {
        request({ AppNetworkApi.service.getEmployeeList() }, {
            // A failed list request posts nothing, so observers keep whatever list they last
            // received.
            employeeListObserver.postValue(it)
        })
    }
}

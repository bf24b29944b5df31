/*
 * Sends the guide answers gathered in GuideDataUtil to the userEdit endpoint and posts the
 * loading, success or error ResultState into createResult for observers.
 */
package com.wellelor.ai.lawyer.guide

import androidx.lifecycle.MutableLiveData
import com.wellelor.lib.entity.UserInfoEntity
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.ui.model.UserViewModel
import com.wellelor.lib.util.GuideDataUtil
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class CreatingViewModel : UserViewModel() {
    val createResult = MutableLiveData<ResultState<UserInfoEntity>>()

    fun createPlan() {
        request(
            {
                // The data is read when the request runs, so answers must be saved before
                // createPlan is called.
                NetworkApi.service.userEdit(GuideDataUtil.getData())
            }, createResult
        )
    }
}

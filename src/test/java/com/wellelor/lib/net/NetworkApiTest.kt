/*
 * Sends real requests from NetworkApi.service to TestBackend through BaseViewModel's request
 * extension, and checks how failures reach the caller. An answer that carries an error code must
 * end in a ResultState.Error holding the server's code and message, with the loading dialog shown
 * once and dismissed once. A refused token must fail the call and post exactly one LogoutEvent.
 * The test instance subscribes itself to the default EventBus for each test so it can count those
 * events.
 */
package com.wellelor.lib.net

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.wellelor.lib.TestBackend
import com.wellelor.lib.entity.UserInfoEntity
import com.wellelor.lib.event.LogoutEvent
import java.util.concurrent.atomic.AtomicInteger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkApiTest {
    private val logouts = AtomicInteger()
    private val viewModel = BaseViewModel()

    @Subscribe
    fun onLogout(event: LogoutEvent) {
        logouts.incrementAndGet()
    }

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
        // Registered in setUp and unregistered in tearDown, so the default bus never holds a
        // subscriber from an earlier test instance and the count starts at zero.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    @Test
    fun anAnswerWithAnErrorCodeGoesToTheErrorPathWithItsMessage() {
        val state = MutableLiveData<ResultState<Any>>()
        val dialog = mutableListOf<String>()
        viewModel.loadingChange.showDialog.observeForever { dialog += "show $it" }
        viewModel.loadingChange.dismissDialog.observeForever { dialog += "dismiss" }
        viewModel.request({ NetworkApi.service.sendSms("123") }, state, isShowDialog = true, loadingMessage = "发送中")
        TestBackend.awaitMain { state.value is ResultState.Error }

        val error = (state.value as ResultState.Error).error
        assertEquals(400, error.errCode)
        assertEquals("请输入正确的手机号", error.errorMsg)
        assertEquals(listOf("show 发送中", "dismiss"), dialog)
    }

    @Test
    fun aRefusedTokenAsksForLoginAndFailsTheCall() {
        var user: UserInfoEntity? = null
        var error: AppException? = null
        viewModel.request({ NetworkApi.service.getUserInfo() }, { user = it }, { error = it })
        TestBackend.awaitMain { error != null }

        assertNull(user)
        // Only checks that the status code appears somewhere in the message, not its exact
        // wording.
        assertTrue(error!!.errorMsg.contains("401"))
        assertEquals(1, logouts.get())
    }
}

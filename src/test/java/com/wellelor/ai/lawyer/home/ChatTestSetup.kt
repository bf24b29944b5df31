/*
 * Shared start and cleanup for the chat tests, and each test calls loginWithPhone before it opens
 * any screen. loginWithPhone resets preferences and Realm and logs a user in against TestBackend.
 * screen builds activities and records their controllers, and closeScreens ends them in reverse
 * order after each test. The QuestionConversationActivity extensions type questions, read the
 * message adapter and query Realm for saved AI messages. await pumps the main looper until a
 * condition holds.
 */
package com.wellelor.ai.lawyer.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.ai.lawyer.message.realm.AIMessage
import com.wellelor.ai.lawyer.message.realm.MessageRole
import com.wellelor.lib.TestBackend
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.ui.model.LoginViewModel
import com.wellelor.lib.util.UserInfoManager
import io.realm.Realm
import io.realm.RealmConfiguration
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The chat tests' start: the stand-in server, an empty store, the init config and a user logged in by SMS code. */
object ChatTestSetup {
    /**
     * A new user each time (the server keeps its users, and their membership, from test to test). A [vip]
     * is made a member before the login is announced: an order that the test itself pays.
     */
    fun loginWithPhone(phone: String = "139%08d".format(System.nanoTime() % 100_000_000), vip: Boolean = false) {
        // The default phone is 139 plus the last eight digits of System.nanoTime, zero-padded; a
        // nanoTime of 1234567890123 gives 13967890123.
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
        SPUtils.getInstance().clear()
        // The free_experience_record file is cleared separately, because SPUtils.getInstance()
        // clears only the default file.
        SPUtils.getInstance("free_experience_record").clear()
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
        runBlocking {
            UserInfoManager.saveInitConfig(NetworkApi.service.getInitConfig().data)
            NetworkApi.service.sendSms(phone)
            var login = NetworkApi.service.login(mapOf("loginType" to "sms",
                "sms" to mapOf("phone" to phone, "code" to BackendServer.lastSmsCode(phone)!!))).data
            if (vip) {
                // The token is saved first so that createOrder is sent as this user.
                UserInfoManager.saveToken(login.token)
                val order = NetworkApi.service.createOrder(mapOf("goodsId" to 1, "payType" to "alipay", "price" to "199", "source" to "test")).data
                // markPaid completes the order on the server, so the userInfo fetched next already
                // shows the membership that loginSuccess announces.
                BackendServer.markPaid(order.orderId)
                login = login.copy(userInfo = NetworkApi.service.getUserInfo().data)
            }
            LoginViewModel.loginSuccess(login)
        }
    }

    /**
     * Holds the controllers of every screen built in a test, oldest first. The object outlives
     * each test, so closeScreens clears the list.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Builds and shows a screen, which [closeScreens] ends after the test. */
    fun <T : Activity> screen(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }

    /**
     * Ends the test's screens, so that none of them still listens for events, takes stream data or
     * lays out while the next test starts.
     */
    fun closeScreens() {
        // Reversed so the newest screen ends first; screens that a test already destroyed, such as
        // the voice screen, are skipped.
        screens.asReversed().filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        screens.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The chat screen as the home tile opens it. */
    fun openChat(): QuestionConversationActivity {
        // openActivity starts the chat through the application. Robolectric does not launch
        // started activities itself, so the intent is taken from the application's queue and built
        // here.
        QuestionConversationActivity.openActivity()
        return screen(QuestionConversationActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).get()
    }

    /**
     * The message list's adapter cast to MessageAdapter; the tests read position 0 as the newest
     * message.
     */
    val QuestionConversationActivity.adapter get() = mDatabind.contentLayout.messageRecyclerView.adapter as MessageAdapter

    /** Types [text] and presses the keyboard's send key. */
    fun QuestionConversationActivity.ask(text: String) {
        mDatabind.contentLayout.contentEditText.setText(text)
        // Sends through onEditorAction, as the keyboard's send key would, rather than through the
        // send button.
        mDatabind.contentLayout.contentEditText.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    /** The AI messages saved in the chat's conversation. */
    fun QuestionConversationActivity.savedAnswers(): List<AIMessage> = Realm.getDefaultInstance().where(AIMessage::class.java)
        .equalTo("conversationId", conversationId).equalTo("role", MessageRole.AI).findAll()

    /** Asks [text] and waits until the answer to it is saved. */
    fun QuestionConversationActivity.askAndAwait(text: String) {
        ask(text)
        // The backend's answer quotes the question, so a saved answer that contains the text marks
        // this turn as done.
        await { savedAnswers().any { it.content.contains(text) } }
    }

    /** Runs the main looper and its clock until [done] holds (stream events come from other threads). */
    fun await(done: () -> Boolean) = TestBackend.awaitMain(Duration.ofMillis(50), done)
}

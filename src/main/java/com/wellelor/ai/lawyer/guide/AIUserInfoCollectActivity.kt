/*
 * Runs the spoken guide questionnaire: it fetches a question, speaks it, listens for the user's
 * spoken answer, stores that answer and repeats. Control starts once microphone permission is
 * granted (denial switches to AIUserInfoTextCollectActivity). After that, the view model's
 * newMessage drives synthesis, AudioSpeechEvent starts recognition, and the recognizer callbacks
 * save the answer and request the next question. currentKey and lastContent carry the question's
 * key and the latest transcript between these steps. Three overlay views share contentLayout, and
 * only one of them is visible at a time.
 */
package com.wellelor.ai.lawyer.guide

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.baidu.tts.control.OnVolumeChangeListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.wellelor.ai.lawyer.AudioRecognizerUtil
import com.wellelor.ai.lawyer.AudioSpeechEvent
import com.wellelor.ai.lawyer.AudioSyntherizerUtil
import com.wellelor.ai.lawyer.RecognizerListener
import com.wellelor.ai.lawyer.databinding.ActivityAiUserInfoCollectBinding
import com.wellelor.ai.lawyer.entity.BaiduMessageEntity
import com.wellelor.ai.lawyer.home.ConversationViewModel
import com.wellelor.ai.lawyer.home.widget.AIVoiceView
import com.wellelor.ai.lawyer.home.widget.UserRecognizerView
import com.wellelor.ai.lawyer.message.realm.AIMessage
import com.wellelor.ai.lawyer.message.realm.MessageManager
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.GuideDataUtil
import com.wellelor.lib.util.Permission
import com.wellelor.lib.util.ZZPermissionUtil
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.unregisterEvent
import org.greenrobot.eventbus.Subscribe
import pl.droidsonroids.gif.GifDrawable

class AIUserInfoCollectActivity :
    BaseActivity<ConversationViewModel, ActivityAiUserInfoCollectBinding>(),
    RecognizerListener,
    OnVolumeChangeListener {
    /**
     * Fixed at -1 and passed as the conversation id for every saved message and for the
     * synthesizer.
     */
    private val conversationId: Long = -1
    /**
     * Latest partial or final transcript from onResult; onShut stores it as the answer.
     */
    private var lastContent = ""
    /**
     * Key of the question currently being asked, taken from the message's extra; null or empty
     * means no further question.
     */
    private var currentKey: String? = ""
    private var isFirstContent = true
    private val audioRecognizerUtil = AudioRecognizerUtil()
    private val messageAdapter by lazy { AudioMessageAdapter() }
    private val audioSyntherizerUtil by lazy { AudioSyntherizerUtil() }
    private val aiVoiceView by lazy { AIVoiceView(this) }
    /**
     * Created on first use and starts its infinite loop immediately; showThinkView is what adds it
     * to the layout.
     */
    private val thinkView by lazy { LottieAnimationView(this).apply {
        setAnimation("思考.json")
        repeatCount = LottieDrawable.INFINITE
        this.playAnimation()
    } }
    private val recognizerView by lazy { UserRecognizerView(this) }

    override fun initView(savedInstanceState: Bundle?) {
        // init only runs after permission is granted, so the recognizer, synthesizer and event
        // registration all depend on this callback.
        ZZPermissionUtil.requestPermission(
            Permission.麦克风权限, callback = object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    init()
                }

                override fun onDenied() {
                    ActivityUtils.startActivity(AIUserInfoTextCollectActivity::class.java)
                    finish()
                }
            })
    }

    override fun createObserver() {
        // Each new guide question replaces the text of the newest list item, which is the
        // placeholder added in init or onShut. It records the key, queues the text for speech and
        // shows the speaking animation.
        mViewModel.newMessage.observe(this) {
            messageAdapter.refreshNewestMessage(it.content)
            currentKey = it.extra
            audioSyntherizerUtil.speak(it.content, it.id)
            audioSyntherizerUtil.finishAppend()
            showSpeechView()

            mDatabind.messageRecyclerView.smoothScrollToPosition(0)
        }
    }

    private fun init() {
        audioSyntherizerUtil.init(conversationId, this)
        registerEvent(this)
        audioRecognizerUtil.init(this, this)
        mDatabind.speechLayout.visibility = View.GONE
        mDatabind.messageRecyclerView.adapter = messageAdapter

        // Back and skip both leave for PlanCreatingActivity and finish; the switch button opens
        // the text version without finishing this screen.
        onBackPressedDispatcher.addCallback(this) {
            ActivityUtils.startActivity(PlanCreatingActivity::class.java)
            finish()
        }

        mDatabind.skipTextView.setOnClickListener {
            ActivityUtils.startActivity(PlanCreatingActivity::class.java)
            finish()
        }


        mDatabind.switchImageView.setOnClickListener {
            ActivityUtils.startActivity(AIUserInfoTextCollectActivity::class.java)
        }

        // Adds a placeholder message for the question that getGuideQuestion will fill in through
        // the newMessage observer.
        messageAdapter.addData(
            MessageManager.save2Realm(
                conversationId,
                BaiduMessageEntity(1L),
                false
            )
        )
        mDatabind.messageRecyclerView.smoothScrollToPosition(0)

        mViewModel.getGuideQuestion()
    }


    @Subscribe
    fun onSpeechEvent(event: AudioSpeechEvent) {
        // The event may arrive off the main thread, so all view work is moved to the UI thread.
        ThreadUtils.runOnUiThread {
            when (event.state) {
                1 -> {
                    mDatabind.speechLayout.visibility = View.GONE
                    showSpeechView()
                }

                // State 2 starts listening only while a question key is set. With no key the
                // questionnaire is done, and after 500 ms the screen moves on to
                // PlanCreatingActivity.
                2 -> {
                    if (!currentKey.isNullOrEmpty()) {
                        mDatabind.speechLayout.visibility = View.VISIBLE
                        showRecognizerView()
                        mDatabind.recognizerStateTextView.text = "请讲话，我在听"
                        audioRecognizerUtil.start()
                    } else {
                        // 结束
                        ThreadUtils.runOnUiThreadDelayed({
                            ActivityUtils.startActivity(PlanCreatingActivity::class.java)
                            finish()
                        }, 500)
                    }

                }
            }
        }
    }

    override fun onTalk() {
        (mDatabind.audioGifImageView.drawable as? GifDrawable)?.start()
    }

    /**
     * The user stopped talking. The code shows the thinking animation, hides the speech prompt,
     * adds a new placeholder for the next question, and saves lastContent under currentKey. A null
     * key is stored as "".
     */
    override fun onShut() {
        (mDatabind.audioGifImageView.drawable as? GifDrawable)?.stop()

        showThinkView()
        isFirstContent = false
        mDatabind.speechLayout.visibility = View.GONE

        messageAdapter.addData(
            MessageManager.save2Realm(
                conversationId,
                BaiduMessageEntity(1L),
                false
            )
        )
        mDatabind.messageRecyclerView.smoothScrollToPosition(0)

        GuideDataUtil.put(currentKey ?: "", lastContent)
        mViewModel.getGuideQuestion()
    }

    /**
     * Item 0 is treated as the newest message. If that item is already a role 1 entry, it is
     * updated in both the adapter and Realm, so repeated results replace each other. Otherwise a
     * new in-memory role 1 message is appended.
     */
    override fun onResult(content: String) {
        lastContent = content
        val entity = messageAdapter.getItemOrNull(0)
        if (entity?.role == 1) {
            messageAdapter.refreshNewestMessage(
                content
            )
            MessageManager.updateMessage(
                mViewModel.realm,
                messageAdapter.data.first().id,
                content
            )
        } else {
            val aiMessage = AIMessage()
            aiMessage.role = 1
            aiMessage.content = content
            messageAdapter.addData(aiMessage)
        }

        mDatabind.messageRecyclerView.smoothScrollToPosition(0)
    }

    /**
     * Sets a one-shot tap handler on the prompt that restarts recognition and then removes itself,
     * so extra taps don't restart it again.
     */
    override fun timeoutSpeech() {
        mDatabind.recognizerStateTextView.text = "未检测到语音，点我重新说话"
        mDatabind.speechLayout.setOnClickListener {
            showRecognizerView()
            audioRecognizerUtil.start()
            mDatabind.recognizerStateTextView.text = "请讲话，我在听"
            mDatabind.speechLayout.setOnClickListener(null)
        }
    }

    override fun onReady() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
        audioRecognizerUtil.onDestroy()
        audioSyntherizerUtil.release()
    }


    /**
     * The Int percentage drives the listening view and the Float volume drives the speaking view;
     * post applies each on the view's own queue.
     */
    override fun onVolume(volumePercent: Int) {
        recognizerView.post { recognizerView.setVolume(volumePercent) }
    }

    override fun onVolume(volume: Float) {
        aiVoiceView.post { aiVoiceView.addVolume(volume) }
    }


    /**
     * The three show methods share one pattern. Each hides the other two overlays, but only if
     * they are already attached, and adds its own view at index 0 on first use; later calls just
     * toggle visibility.
     */
    private fun showSpeechView() {
        if (thinkView.parent != null) {
            thinkView.visibility = View.GONE
        }

        if (recognizerView.parent != null) {
            recognizerView.visibility = View.GONE
        }

        if (aiVoiceView.parent == null) {
            // Fills the layout minus 80 dp on each side.
            mDatabind.contentLayout.addView(aiVoiceView, 0, ViewGroup.MarginLayoutParams(-1, -1).apply {
                marginStart = SizeUtils.dp2px(80f)
                marginEnd = SizeUtils.dp2px(80f)
            })
        } else {
            aiVoiceView.visibility = View.VISIBLE
        }
    }

    private fun showThinkView() {
        if (aiVoiceView.parent != null) {
            aiVoiceView.visibility = View.GONE
        }

        if (recognizerView.parent != null) {
            recognizerView.visibility = View.GONE
        }

        if (thinkView.parent == null) {
            // The thinking view is a centred square of 90% of the screen width; for example, a
            // 1080 px wide screen gives 972 px.
            val size = (ScreenUtils.getScreenWidth() * 0.9f).toInt()
            mDatabind.contentLayout.addView(thinkView, 0, FrameLayout.LayoutParams(size, size).apply {
                gravity = Gravity.CENTER
            })
        } else {
            thinkView.visibility = View.VISIBLE
        }
    }

    private fun showRecognizerView() {
        if (aiVoiceView.parent != null) {
            aiVoiceView.visibility = View.GONE
        }

        if (thinkView.parent != null) {
            thinkView.visibility = View.GONE
        }

        if (recognizerView.parent == null) {
            mDatabind.contentLayout.addView(recognizerView, 0, ViewGroup.LayoutParams(-1, -1))
        } else {
            recognizerView.visibility = View.VISIBLE
        }
    }
}

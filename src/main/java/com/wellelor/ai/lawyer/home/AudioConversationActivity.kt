/*
 * Runs a hands-free voice chat with the AI for one conversation. The recognizer callbacks store
 * what the user says as a message and, when speech ends, post it to the AI. Streamed answers
 * arrive through the view model's observers and are passed to the synthesizer, which speaks them.
 * Talking and playback take turns: when the user starts talking, playback and the pending request
 * stop, and AudioSpeechEvent state 2 restarts listening. A center slot in contentLayout shows a
 * listening, thinking or speaking view, each created lazily.
 */
package com.wellelor.ai.lawyer.home

import android.media.AudioManager
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.baidu.tts.control.OnVolumeChangeListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.VolumeUtils
import com.wellelor.ai.lawyer.AudioRecognizerUtil
import com.wellelor.ai.lawyer.AudioSpeechEvent
import com.wellelor.ai.lawyer.AudioSyntherizerUtil
import com.wellelor.ai.lawyer.RecognizerListener
import com.wellelor.ai.lawyer.databinding.FragmentAudioConversationBinding
import com.wellelor.ai.lawyer.home.widget.AIVoiceView
import com.wellelor.ai.lawyer.home.widget.UserRecognizerView
import com.wellelor.ai.lawyer.message.realm.AIMessage
import com.wellelor.ai.lawyer.message.realm.MessageManager
import com.wellelor.ai.lawyer.net.SSEMessageState
import com.wellelor.ai.lawyer.net.SSEMessageUtil
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.ZZDialogUtil
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.unregisterEvent
import org.greenrobot.eventbus.Subscribe
import pl.droidsonroids.gif.GifDrawable

class AudioConversationActivity :
    BaseActivity<ConversationViewModel, FragmentAudioConversationBinding>(),
    RecognizerListener,
    OnVolumeChangeListener {
    companion object {
        /**
         * Passing 0 makes initView fall back to the newest conversation.
         */
        fun openActivity(conversationId: Long) {
            ActivityUtils.startActivity(
                bundleOf("conversationId" to conversationId), AudioConversationActivity::class.java
            )
        }
    }

    /**
     * Zero means no id was passed, and initView then replaces it.
     */
    private var conversationId: Long = 0

    override fun onAsrAudio(bs: ByteArray?) {
        super<RecognizerListener>.onAsrAudio(bs)
    }

    override fun createObserver() {
        // A complete message is spoken in one go. Clearing currentSpeechMessage makes the next
        // recognition result create a new user message instead of overwriting the old one.
        mViewModel.newMessage.observe(this) {
            currentSpeechMessage = null
            audioSyntherizerUtil.speak(it.content, it.id)
        }
        mViewModel.sseMessage.observe(this) {
            when (it.state) {
                // Marks the next received chunk as the start of a new answer, so it is spoken
                // fresh rather than appended.
                SSEMessageState.开始 -> isStart = true
                SSEMessageState.接收 -> {
                    val messageId = mViewModel.getNextMessageId()
                    // Chunks are appended only when no new stream has started and the synthesizer
                    // is still on the same message id. For example, the first chunk after 开始 finds
                    // isStart true, goes to speak and clears the flag, and later chunks with that
                    // id are appended.
                    if (!isStart && audioSyntherizerUtil.currentMessageId == messageId) {
                        audioSyntherizerUtil.append(it.message?.answer ?: "", messageId)
                    } else {
                        isStart = false
                        audioSyntherizerUtil.speak(it.message?.answer ?: "", messageId)
                    }
                }

                SSEMessageState.结束 -> {
                    // finishAppend signals that no more text follows for the current answer.
                    currentSpeechMessage = null
                    audioSyntherizerUtil.finishAppend()
                }
            }
        }
    }

    /**
     * Handle of the in-flight AI request, kept so that closing the screen or starting to talk can
     * stop it.
     */
    var sseMessageUtil: SSEMessageUtil? = null
    private var isStart = false
    private var currentSpeechMessage: AIMessage? = null
    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The current value is kept when the intent is null or has no extra.
        conversationId = intent?.getLongExtra("conversationId", conversationId) ?: conversationId
        if (conversationId == 0L) {
            conversationId = mViewModel.getNewestConversation().id
        }
        audioSyntherizerUtil.init(conversationId, this)
        // Subscribes to the event bus so that onSpeechEvent receives AudioSpeechEvent. It is
        // unregistered in onDestroy.
        registerEvent(this)
        audioRecognizerUtil.init(this, this)
        // If audio is playing, the first press only stops it, so a second press is needed to leave
        // the screen.
        mDatabind.closeImageView.setOnClickListener {
            sseMessageUtil?.stop()
            if (audioSyntherizerUtil.isPlaying()) {
                audioSyntherizerUtil.stop()
            } else {
                finish()
            }
        }
        // Back is routed through the close button so it follows the same two-step behaviour.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mDatabind.closeImageView.performClick()
            }
        })
        // Pausing playback hands over to the recognizer and resuming playback stops it. isSelected
        // mirrors whether the assistant is speaking.
        mDatabind.playImageView.setOnClickListener {
            if (audioSyntherizerUtil.isPlaying()) {
                mDatabind.playImageView.isSelected = false
                audioSyntherizerUtil.pause()
                mDatabind.recognizerStateTextView.text = "请讲话，我在听"
                audioRecognizerUtil.start()
                mDatabind.speechLayout.isVisible = true
                showRecognizerView()
            } else {
                mDatabind.playImageView.isSelected = true
                mDatabind.speechLayout.isVisible = false
                audioSyntherizerUtil.resume()
                audioRecognizerUtil.stop()
                showSpeechView()
            }
        }
        // A music volume below 3 triggers a prompt. Either answer still calls startRecognizer, so
        // listening begins only once the dialog is dismissed.
        if (VolumeUtils.getVolume(AudioManager.STREAM_MUSIC) < 3) {
            ZZDialogUtil.showMessageDialog(
                this,
                "音量提示",
                "检测到当前音量较低，是否打开后使用",
                "打开并使用",
                {
                    VolumeUtils.setVolume(
                        AudioManager.STREAM_MUSIC,
                        (VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC) * 0.8f).toInt(),
                        AudioManager.FLAG_PLAY_SOUND
                    )
                    startRecognizer()
                },
                "不必了",
                { startRecognizer() })
        } else {
            startRecognizer()
        }
    }

    private fun startRecognizer() {
        audioRecognizerUtil.start()
        showRecognizerView()
    }

    @Subscribe
    fun onSpeechEvent(speechEvent: AudioSpeechEvent) {
        // Bus events may arrive off the main thread, so the view changes are posted to it.
        ThreadUtils.runOnUiThread {
            when (speechEvent.state) {
                1 -> {
                    mDatabind.playImageView.isSelected = true
                    mDatabind.speechLayout.isVisible = false
                    showSpeechView()
                }

                2 -> {
                    mDatabind.playImageView.isSelected = false
                    mDatabind.speechLayout.isVisible = true
                    showRecognizerView()
                    mDatabind.recognizerStateTextView.text = "请讲话，我在听"
                    audioRecognizerUtil.start()
                    // An id of -1 means there is no current message to resume, so the play button
                    // is hidden.
                    if (audioSyntherizerUtil.currentMessageId == -1L) {
                        mDatabind.playImageView.isVisible = false
                    }
                }
            }
        }
    }

    override fun onReady() {
    }

    override fun onTalk() {
        // Cuts off playback and any pending answer as soon as the user speaks, so the assistant
        // does not talk over them.
        audioSyntherizerUtil.stop()
        sseMessageUtil?.stop()
        (mDatabind.audioGifImageView.drawable as? GifDrawable)?.start()
    }

    override fun onShut() {
        (mDatabind.audioGifImageView.drawable as? GifDrawable)?.stop()
        // Spoken exit commands close the screen instead of being sent to the AI
        when (lastContent) {
            "返回", "退出", "关闭" -> finish()
            else -> {
                // The third argument is 1 for the first utterance on this screen and 2 afterwards.
                // The returned handle lets a later talk or close stop the request.
                sseMessageUtil = mViewModel.postMessageToAi(
                    lastContent, conversationId, if (isFirstContent) 1 else 2
                )
                showThinkView()
                mDatabind.speechLayout.isVisible = false
                isFirstContent = false
            }
        }
    }

    private var lastContent = ""
    private var isFirstContent = true
    /**
     * Repeated results for one utterance overwrite the same stored message. A new message is
     * created only after currentSpeechMessage has been cleared by an incoming answer or by the end
     * of a stream.
     */
    override fun onResult(content: String) {
        mDatabind.playImageView.isVisible = false
        lastContent = content
        if (currentSpeechMessage == null) {
            currentSpeechMessage =
                MessageManager.createMessage(mViewModel.realm, conversationId, content, 1)
        } else {
            MessageManager.updateMessage(mViewModel.realm, currentSpeechMessage!!.id, content)
        }
    }

    /**
     * On a silence timeout, speechLayout becomes a one-shot retry button whose listener removes
     * itself after restarting recognition.
     */
    override fun timeoutSpeech() {
        mDatabind.recognizerStateTextView.text = "未检测到语音，点我重新说话"
        mDatabind.speechLayout.setOnClickListener {
            showRecognizerView()
            mDatabind.recognizerStateTextView.text = "请讲话，我在听"
            audioRecognizerUtil.start()
            mDatabind.speechLayout.setOnClickListener(null)
        }
    }

    private val audioRecognizerUtil: AudioRecognizerUtil = AudioRecognizerUtil()
    /**
     * The synthesizer is created on first use.
     */
    private val audioSyntherizerUtil: AudioSyntherizerUtil by lazy { AudioSyntherizerUtil() }

    override fun onDestroy() {
        // Releases the bus subscription, the keep-screen-on flag and both speech engines.
        super.onDestroy()
        unregisterEvent(this)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        audioRecognizerUtil.onDestroy()
        audioSyntherizerUtil.release()
    }

    override fun onVolume(volumePercent: Int) {
        // Recognizer volume drives the listening view. post runs the update on the view's UI
        // thread.
        recognizerView.post { recognizerView.setVolume(volumePercent) }
    }

    private val aiVoiceView: AIVoiceView by lazy {
        AIVoiceView(this).apply {
        }
    }
    private val thinkView: LottieAnimationView by lazy {
        LottieAnimationView(this).apply {
            setAnimation("思考.json")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }
    private val recognizerView: UserRecognizerView by lazy {
        UserRecognizerView(this).apply {
        }
    }

    override fun onVolume(volume: Float) {
        // Playback volume feeds the speaking animation, posted to the UI thread.
        aiVoiceView.post { aiVoiceView.addVolume(volume) }
    }

    /**
     * The three center views share one slot. Each show method hides the other two if they are
     * attached and adds its own view at index 0 on first use, so each view is added once and
     * afterwards only toggled.
     */
    private fun showSpeechView() {
        mDatabind.playImageView.isVisible = true
        if (thinkView.parent != null) {
            thinkView.isGone = true
        }
        if (recognizerView.parent != null) {
            recognizerView.isGone = true
        }
        if (aiVoiceView.parent == null) {
            mDatabind.contentLayout.addView(aiVoiceView, 0,
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    marginStart = SizeUtils.dp2px(80f)
                    marginEnd = SizeUtils.dp2px(80f)
                })
        } else {
            aiVoiceView.isVisible = true
        }
    }

    private fun showThinkView() {
        if (aiVoiceView.parent != null) {
            aiVoiceView.isGone = true
        }
        if (recognizerView.parent != null) {
            recognizerView.isGone = true
        }
        if (thinkView.parent == null) {
            // A square as wide as the screen.
            val size = (ScreenUtils.getScreenWidth() * 1f).toInt()
            mDatabind.contentLayout.addView(thinkView, 0,
                FrameLayout.LayoutParams(
                    size, size
                ).apply {
                    gravity = Gravity.CENTER
                })
        } else {
            thinkView.isVisible = true
        }
    }

    private fun showRecognizerView() {
        if (aiVoiceView.parent != null) {
            aiVoiceView.isGone = true
        }
        if (thinkView.parent != null) {
            thinkView.isGone = true
        }
        // Inserted at index 0 so it sits beneath the layout's existing children.
        if (recognizerView.parent == null) {
            mDatabind.contentLayout.addView(recognizerView,
                0,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
        } else {
            recognizerView.isVisible = true
        }
    }
}

/*
 * Runs a chat screen where messages load page by page into a reversed RecyclerView, typed
 * questions are stored and sent to the AI through the view model, and streamed replies update the
 * adapter as they arrive. The view model's LiveData results, EventBus events on the main thread
 * and lifecycle callbacks all act on messageAdapter. That adapter and its layout manager are only
 * created in initView, so any code touching messageAdapter needs initView to have run first.
 * Starting an audio conversation sets needShow, which makes the next onResume reload the list from
 * the start.
 */
package com.wellelor.ai.lawyer.home

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.wellelor.ai.lawyer.AudioSpeechEvent
import com.wellelor.ai.lawyer.AudioSyntherizerUtil
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.EmptyHomeConversationBinding
import com.wellelor.ai.lawyer.databinding.FragmentHomeBinding
import com.wellelor.ai.lawyer.entity.BaiduMessageEntity
import com.wellelor.ai.lawyer.guide.AIImageSelectEvent
import com.wellelor.ai.lawyer.image.ImageConstant
import com.wellelor.ai.lawyer.message.realm.MessageManager
import com.wellelor.ai.lawyer.net.SSEMessageState
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.dialog.ShareImageDialog
import com.wellelor.lib.event.UserInfoRefreshEvent
import com.wellelor.lib.util.Permission
import com.wellelor.lib.util.UserClickUtil
import com.wellelor.lib.util.ZZPermissionUtil
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.unregisterEvent
import com.wellelor.lib.widget.clearNotifyAnimator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<ConversationViewModel, FragmentHomeBinding>() {

    private val audioSyntherizerUtil: AudioSyntherizerUtil by lazy {
        AudioSyntherizerUtil()
    }

    /**
     * Created on first use; dismissing it always returns the adapter from share mode to normal
     * mode.
     */
    private val shareImageDialog: ShareImageDialog by lazy {
        ShareImageDialog().apply {
            setOnDismissListener {
                messageAdapter.messageState = MessageState.Normal
            }
        }
    }

    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var messageAdapter: MessageAdapter

    /**
     * Paging cursor holding the id of the last loaded item; 0 means the next result replaces the
     * list instead of being appended.
     */
    private var lastMessageId = 0L
    /**
     * Set when an audio conversation starts, so the next onResume reloads the first page.
     */
    private var needShow = false


    // Resolved from the newest stored conversation on first access
    internal var conversationId = 0L
        get() {
            // 0 means unresolved, so the first read asks the view model for the newest
            // conversation and later reads reuse the cached id; if that id is itself 0, every read
            // asks again.
            if (field == 0L) field = mViewModel.getNewestConversation().id
            return field
        }
        private set

    override fun createObserver() {
        mViewModel.messageListResult.observe(this) {
            // With cursor 0 the result is a first page and replaces the data; otherwise it is
            // appended after the existing items.
            if (lastMessageId == 0L) {
                messageAdapter.setList(it)
            } else {
                messageAdapter.addData(it)
            }
        }
        mViewModel.newMessage.observe(this) {
            // Re-enables the input that the send action disabled.
            mDatabind.contentEditText.isEnabled = true
            messageAdapter.refreshNewestMessage(it)
        }
        mViewModel.sseMessage.observe(this) {
            // Streamed replies: start marks the adapter as translating, each received chunk must
            // carry a non-null message (the !! throws otherwise), and end clears translating,
            // re-enables input and finishes speech synthesis if it is playing.
            when (it.state) {
                SSEMessageState.开始 -> messageAdapter.isTranslating = true
                SSEMessageState.接收 -> messageAdapter.appendNewestMessage(it.message!!)
                SSEMessageState.结束 -> {
                    messageAdapter.isTranslating = false
                    mDatabind.contentEditText.isEnabled = true
                    if (audioSyntherizerUtil.isPlaying()) audioSyntherizerUtil.finishAppend()
                }
            }
        }
    }

    /**
     * Starts disabled and is enabled only while share mode is on, so Back leaves share mode
     * instead of navigating; it disables itself after one press.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (messageAdapter.messageState == MessageState.Share) {
                messageAdapter.messageState = MessageState.Normal
            }
            isEnabled = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, so the dispatcher drops the callback when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregisterEvent in onDestroyView.
        registerEvent(this)
        // Reading conversationId here resolves it before the adapter and the load-more listener
        // use it.
        audioSyntherizerUtil.init(conversationId)
        messageAdapter = MessageAdapter(mViewModel.realm, audioSyntherizerUtil)
        // reverseLayout is true, so item 0 is drawn at the bottom and appended items appear above
        // earlier ones.
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        mDatabind.messageRecyclerView.run {
            clearNotifyAnimator()
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = messageAdapter
            addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            }
        }
        messageAdapter.loadMoreModule.setOnLoadMoreListener {
            // The cursor becomes the id of the last item in the adapter, or 0 when empty, which
            // turns the request back into a first-page load.
            lastMessageId = if (messageAdapter.data.isEmpty()) 0L else messageAdapter.data.last().id
            mViewModel.getMessageList(conversationId, lastMessageId)
        }
        messageAdapter.setEmptyView(
            EmptyHomeConversationBinding.inflate(layoutInflater).apply {
                bgImageImageView.setImageResource(ImageConstant.getBackgroundImage())
            }.root
        )
        mDatabind.contentEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Returning false leaves the editor action unhandled when the click limit is hit
                // or the text is empty.
                if (!UserClickUtil.checkLimit("home")) return@setOnEditorActionListener false
                val question = v.text.toString()
                if (question.isEmpty()) return@setOnEditorActionListener false
                // Stays disabled until the newMessage or stream-end observer re-enables it.
                mDatabind.contentEditText.isEnabled = false
                val message = MessageManager.createMessage(
                    mViewModel.realm,
                    conversationId,
                    question,
                    1
                )
                // The question is saved and shown, then a reply entity is saved and added after it
                // as the row the AI answer will fill.
                messageAdapter.hideLastFunctionLayout()
                messageAdapter.addData(message)

                messageAdapter.addData(
                    MessageManager.save2Realm(
                        conversationId,
                        BaiduMessageEntity(1L),
                        false
                    )
                )
                mViewModel.postMessageToAi(
                    question,
                    conversationId,
                    if (messageAdapter.data.size <= 2) {
                        1
                    } else {
                        2
                    }
                )
                mDatabind.contentEditText.setText("")
                true
            } else false
        }
        mDatabind.audioImageView.setOnClickListener {
            if (!UserClickUtil.checkLimit("home")) return@setOnClickListener
            // If granted, opens the audio conversation for this conversation; if denied, shows an
            // error toast and opens the app settings page.
            ZZPermissionUtil.requestPermission(
                permission = Permission.麦克风权限,
                callback = object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        AudioConversationActivity.openActivity(conversationId)
                    }

                    override fun onDenied() {
                        ZZToast.showError("该功能需要录音权限")
                        PermissionUtils.launchAppDetailsSettings()
                    }

                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEvent(this)
        // Releases the synthesizer with the view it was initialised for in initView.
        audioSyntherizerUtil.release()
    }

    override fun onResume() {
        super.onResume()
        if (needShow) {
            needShow = false
            // Resetting the cursor makes the reloaded page replace the list.
            lastMessageId = 0L
            mViewModel.getMessageList(conversationId, lastMessageId)
        }
    }

    override fun onPause() {
        super.onPause()
        audioSyntherizerUtil.pause()
        // Refreshes the row that was last playing so it no longer shows a playing state after the
        // pause.
        messageAdapter.itemPlayRefresh(messageAdapter.lastPlayIndex)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeechChanged(event: AudioSpeechEvent) {
        // Ignores events for other conversations; states 1 and 2 both refresh the matching row,
        // and other states or unknown message ids do nothing.
        if (event.conversationId != conversationId) return
        messageAdapter.data.find {
            it.id == event.messageId
        }?.let {
            val index = messageAdapter.getItemPosition(it)
            when (event.state) {
                1 -> messageAdapter.itemPlayRefresh(index)
                2 -> messageAdapter.itemPlayRefresh(index)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageSelect(event: AIImageSelectEvent) {
        // Only the empty view's background changes; nothing happens when no empty layout exists.
        messageAdapter.emptyLayout?.findViewById<ImageView>(R.id.bg_image_imageView)?.setImageResource(
            ImageConstant.getBackgroundImage(event.image)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: UserInfoRefreshEvent) {
        messageAdapter.emptyLayout?.findViewById<ImageView>(R.id.bg_image_imageView)?.setImageResource(
            ImageConstant.getBackgroundImage()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareStateChanged(event: MessageShareStateEvent) {
        val activity = requireActivity()
        // Entering share mode enables the back callback and, in HomeActivity, shows a bar whose
        // callbacks cancel share mode or share the selected messages, with a toast when none are
        // selected; leaving share mode undoes both.
        if (event.isShared) {
            backCallback.isEnabled = true
            if (activity is HomeActivity) {
                activity.showShareNavigationLayout(true, {
                    messageAdapter.messageState = MessageState.Normal
                }, {
                    if (messageAdapter.shareSelectedList.isEmpty()) {
                        ZZToast.showInfo("请选择要分享的内容")
                        return@showShareNavigationLayout
                    }
                    shareImageDialog.showView(
                        MessageShareUtil.getShareMessageView(
                            layoutInflater, messageAdapter.shareSelectedList
                        ), childFragmentManager, "shareMessage", conversationId
                    )
                })
            }
        } else {
            backCallback.isEnabled = false
            if (activity is HomeActivity) {
                activity.showShareNavigationLayout(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioSpeedStarted(event: AudioConversationHasStartEvent) {
        // Marks the list for reload on the next onResume and makes the chat layout visible.
        needShow = true
        mDatabind.chatLayout.visibility = View.VISIBLE
    }
}

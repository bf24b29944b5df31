/*
 * Runs one question-and-answer chat screen. It picks or creates a conversation from the launch
 * extras, shows that conversation's stored messages in a paged list, sends typed, spoken or
 * attached input to the AI through the view model, and grows the newest reply as streamed chunks
 * arrive. initView fixes the conversation id and type first, because initBottomChat uses that id
 * for the speech helper, the intro message and the first page load. Replies reach the adapter
 * through the LiveData observed in createObserver. Speech progress, drawer closing and share mode
 * arrive as EventBus events, registered in initView and unregistered in onDestroy. One
 * SSEMessageUtil is held at a time, and a new question stops the running stream before posting.
 */
package com.wellelor.ai.lawyer.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.OnBackPressedCallback
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.brirarel.filescan.util.FileImageUtil
import com.wellelor.ai.lawyer.AudioSpeechEvent
import com.wellelor.ai.lawyer.AudioSyntherizerUtil
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityQuestionConversationBinding
import com.wellelor.ai.lawyer.entity.BaiduMessageEntity
import com.wellelor.ai.lawyer.entity.ContractCategoryEntity
import com.wellelor.ai.lawyer.entity.TopicEntity
import com.wellelor.ai.lawyer.helper.ContractCheckUploadActivity
import com.wellelor.ai.lawyer.message.realm.AIMessage
import com.wellelor.ai.lawyer.message.realm.ConversationManager
import com.wellelor.ai.lawyer.message.realm.MessageManager
import com.wellelor.ai.lawyer.net.SSEMessageState
import com.wellelor.ai.lawyer.net.SSEMessageUtil
import com.wellelor.ai.lawyer.user.BindPhoneActivity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.base.getFragment
import com.wellelor.lib.dialog.ShareImageDialog
import com.wellelor.lib.event.LogoutEvent
import com.wellelor.lib.util.UserClickUtil
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.selectFile
import com.wellelor.lib.util.unregisterEvent
import com.wellelor.lib.widget.clearNotifyAnimator

import java.io.File

import kotlin.math.min

import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.GhostFragment
import me.hgj.jetpackmvvm.util.putExtras

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the item click listener for both moreAdapter and fastAdapter, whose items onItemClick
 * casts to AIFun.
 */
class QuestionConversationActivity : BaseActivity<ConversationViewModel, ActivityQuestionConversationBinding>(),
    OnItemClickListener {
    /**
     * Created on first use; initBottomChat calls init(conversationId) on it and onDestroy releases
     * it.
     */
    private val audioSyntherizerUtil: AudioSyntherizerUtil by lazy { AudioSyntherizerUtil() }
    private lateinit var conversationFragment: ConversationFragment
    /**
     * Set once in initView from the launch extras or ConversationManager; stored messages, the
     * speech event filter and every AI request use it.
     */
    var conversationId = 0L
    /**
     * Paging cursor: 0 makes the next messageListResult replace the list, any other value makes it
     * append. Set by the load-more listener and reset to 0 after a voice call.
     */
    var lastMessageId = 0L
    /**
     * Passed to postMessageToAi: 1 for a plain or resumed conversation, 2 when opened with a
     * topic, 3 with a contract.
     */
    private var type = 1
    /**
     * Set only from the contract's id; stays 0 otherwise.
     */
    private var contactId = 0
    private var sceneId = 0
    /**
     * Whether the soft keyboard is up, as reported by the listener in initKeyboardListener.
     */
    private var isShowInput = false
    /**
     * When true, streamed chunks are handed to appendNewestMessage for reading aloud. sendQuestion
     * sets it from its autoPlay flag, and a user pause clears it.
     */
    private var contentAutoRead = false

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var messageAdapter: MessageAdapter

    private val moreAdapter = MoreFunAdapter()
    private val fastAdapter = FastFunAdapter()
    /**
     * Holds pending attachments: image paths, empty-string placeholders that open the album, or a
     * document path.
     */
    private val chooseAdapter = ChooseAdapter(true, true)

    /**
     * Stream of the current answer; null until the first question, then replaced on each send.
     */
    private var sseUtil: SSEMessageUtil? = null
    /**
     * Built lazily; dismissing it sets the adapter back to normal state, which ends share
     * selection.
     */
    private val shareImageDialog: ShareImageDialog by lazy {
        ShareImageDialog().also { dialog ->
            dialog.setOnDismissListener {
                messageAdapter.messageState = MessageState.Normal
            }
        }
    }

    override fun onBeforeInit() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
    }

    /**
     * Three view-model streams drive the list: pages of stored messages, a refreshed newest
     * message, and reply stream states.
     */
    override fun createObserver() {
        mViewModel.messageListResult.observe(this) {
            // e.g. the first load, or the reload after a voice call, replaces everything; a
            // load-more page fetched with cursor 57 is appended after the existing items.
            if (lastMessageId == 0L) {
                messageAdapter.setList(it)
            } else {
                messageAdapter.addData(it)
            }
        }
        mViewModel.newMessage.observe(this) {
            messageAdapter.refreshNewestMessage(it)
        }
        // isTranslating stays true from SSEMessageState.开始 to SSEMessageState.结束, while each 接收
        // state extends the newest message.
        mViewModel.sseMessage.observe(this) {
            when (it.state) {
                SSEMessageState.开始 -> {
                    messageAdapter.isTranslating = true
                }

                SSEMessageState.接收 -> {
                    // Each 接收 state must carry a message, or the !! throws.
                    messageAdapter.appendNewestMessage(it.message!!, contentAutoRead)
                }

                SSEMessageState.结束 -> {
                    messageAdapter.isTranslating = false
                    // Tells the speech helper that no more text is coming, but only when it is
                    // already playing.
                    if (audioSyntherizerUtil.isPlaying()) {
                        audioSyntherizerUtil.finishAppend()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        closeAutoCloseInput()
        initKeyboardListener()

        // The callback added at the end of initView is registered later, and the dispatcher tries
        // the most recently added enabled callback first.
        onBackPressedDispatcher.addCallback(this, backCallback)

        // From Android 13 the typed getSerializableExtra overload is used; older versions use the
        // deprecated untyped call plus a cast.
        val topic: TopicEntity? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra("topic", TopicEntity::class.java)
        } else {
            @Suppress("DEPRECATION") intent?.getSerializableExtra("topic") as TopicEntity?
        }
        val contract: ContractCategoryEntity? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra("contract", ContractCategoryEntity::class.java)
        } else {
            @Suppress("DEPRECATION") intent?.getSerializableExtra("contract") as ContractCategoryEntity?
        }
        // Defaults to 0 when absent; a non-zero value makes a fresh conversation instead of
        // reusing the newest one.
        sceneId = intent?.getIntExtra("sceneId", 0) ?: 0

        mDatabind.titleLayout.functionTextView.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.icon_conversation_history, 0, 0, 0
        )
        // Opening the history drawer also asks the fragment to refresh its list.
        mDatabind.titleLayout.functionTextView.setOnClickListener {
            mDatabind.homeDrawerLayout.openDrawer(Gravity.END)
            conversationFragment.updateMessage()
        }

        // Extras are checked in the order topic, contract, then the rest. The first match sets
        // type, title and conversation id, so a launch carrying both a topic and a contract is
        // treated as a topic.
        conversationId = if (topic != null) {
            type = 2
            mDatabind.titleLayout.titleTextView.text = topic.name
            // Creates a new conversation keyed by the user's image value, or by the literal
            // fallback when there is no user info; every creating branch uses the same key.
            ConversationManager.createConversation(UserInfoManager.getUserInfo()?.image ?: "xiaoLv").id
        } else if (contract != null) {
            type = 3
            contactId = contract.id
            mDatabind.titleLayout.titleTextView.text = contract.name
            ConversationManager.createConversation(UserInfoManager.getUserInfo()?.image ?: "xiaoLv").id
        } else {
            type = 1
            // A passed conversation id opens a past chat read-only: the input bar is hidden and
            // the history button loses its icon and click handler.
            if (intent.hasExtra("conversationId")) {
                mDatabind.contentLayout.bottomLayout.visibility = View.GONE
                mDatabind.titleLayout.functionTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                mDatabind.titleLayout.functionTextView.setOnClickListener(null)
                // The default is the current field value, 0.
                intent.getLongExtra("conversationId", conversationId)
            } else {
                // Without a scene the newest existing conversation is reused; with a scene a new
                // one is created.
                if (sceneId != 0) {
                    ConversationManager.createConversation(UserInfoManager.getUserInfo()?.image ?: "xiaoLv").id
                } else {
                    getNewestConversationId()
                }
            }.also {
                mDatabind.titleLayout.titleTextView.text = "嘿小律"
            }
        }

        initBottomChat(topic, contract)

        // Must be assigned before the title button can be tapped, since that button's handler
        // calls updateMessage on it.
        conversationFragment = supportFragmentManager.getFragment(ConversationFragment::class.java) as ConversationFragment
        supportFragmentManager.beginTransaction().add(R.id.conversation_layout, conversationFragment).commit()

        // Locked closed so a swipe cannot open the drawer. The listener unlocks it while open so
        // it can be swiped shut, and locks it again on close.
        mDatabind.homeDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mDatabind.homeDrawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                mDatabind.homeDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            override fun onDrawerClosed(drawerView: View) {
                mDatabind.homeDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })

        // Back closes the drawer first, otherwise leaves share mode, and only when neither applies
        // finishes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mDatabind.homeDrawerLayout.isDrawerOpen(Gravity.END)) {
                    closeDrawer()
                } else {
                    if (messageAdapter.messageState == MessageState.Share) {
                        messageAdapter.messageState = MessageState.Normal
                    } else {
                        finish()
                    }
                }
            }
        })
    }

    /**
     * Wires the input bar and the message list. It must run after conversationId is final, because
     * it initialises speech, saves the topic intro and loads the first page with that id.
     */
    private fun initBottomChat(topic: TopicEntity?, contract: ContractCategoryEntity?) {
        mDatabind.contentLayout.run {
            audioSyntherizerUtil.init(conversationId)

            // The lambda receives text from inside a message item and sends it as a question,
            // unless the input box is disabled.
            messageAdapter = MessageAdapter(mViewModel.realm, audioSyntherizerUtil) {
                if (contentEditText.isEnabled) {
                    sendQuestion(it)
                }
            }.apply {
                // Stops auto-reading for the rest of the current answer once the user pauses
                // playback.
                onUserPause = {
                    contentAutoRead = false
                }
            }
            if (topic != null) {
                // The topic intro is shown and stored at once, with the topic's questions
                // serialized to JSON in extra; onDestroy checks that extra.
                messageAdapter.addData(AIMessage().apply {
                    conversationId = this@QuestionConversationActivity.conversationId
                    title = mViewModel.getMessageTitle()
                    content = "我能为你解答<b><font color='#4EBC7B'>${topic.name}</font></b>一系列相关问题，请输入您的问题。"
                    topic.questions?.let { questions ->
                        extra = GsonUtils.toJson(questions)
                    }
                    // The next id is the largest stored AIMessage id plus one, or 1 in an empty
                    // table; e.g. a max of 41 gives 42.
                    id = mViewModel.realm.where(AIMessage::class.java).max("id").let { max ->
                        if (max == null) {
                            1L
                        } else {
                            max.toLong() + 1
                        }
                    }
                    MessageManager.saveAndNotifyConversation(
                        mViewModel.realm,
                        this@QuestionConversationActivity.conversationId,
                        this
                    )
                })
            } else if (contract != null) {
                // The contract intro is shown but not saved, and it gets no id here.
                messageAdapter.addData(AIMessage().apply {
                    conversationId = this@QuestionConversationActivity.conversationId
                    title = mViewModel.getMessageTitle()
                    content = contract.describe
                })
            } else {
                // Only the plain case loads stored messages; lastMessageId is still 0, so this
                // page replaces the list.
                mViewModel.getMessageList(conversationId, lastMessageId)
            }
            // reverseLayout is true, so adapter position 0 is drawn at the bottom and the last
            // item at the top.
            linearLayoutManager = LinearLayoutManager(this@QuestionConversationActivity, RecyclerView.VERTICAL, true)

            messageRecyclerView.run {
                clearNotifyAnimator()
                setHasFixedSize(true)
                layoutManager = linearLayoutManager
                adapter = messageAdapter
            }
            messageAdapter.loadMoreModule.loadMoreView =
                MessageLoadMoreView(this@QuestionConversationActivity)
            // The id of the last adapter item, the one drawn at the top, becomes the cursor for
            // the next page. With an empty list the cursor is 0, which reloads from the start.
            messageAdapter.loadMoreModule.setOnLoadMoreListener {
                lastMessageId = if (messageAdapter.data.isEmpty()) {
                    0L
                } else {
                    messageAdapter.data.last().id
                }
                mViewModel.getMessageList(conversationId, lastMessageId)
            }

            // Only the IME send action with non-empty text is consumed; returning false leaves
            // other actions to normal handling.
            contentEditText.setOnEditorActionListener { v, actionId, event ->
                var isSend = false
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    val text = v.text.toString()
                    if (text.isEmpty()) return@setOnEditorActionListener isSend
                    isSend = true
                    sendQuestion(text)
                }
                isSend
            }
            sendTextView.setOnClickListener {
                sendQuestion(contentEditText.text.toString())
            }
            contentEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The send button shows only while the box holds text.
                    sendTextView.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })
            // Recognised speech is sent with autoPlay true, so the answer is read aloud as it
            // streams.
            audioInputButton.setOnTalk {
                dismissLoading()
                sendQuestion(it, true)
            }
            // Starting to record stops any speech and redraws item 0.
            audioInputButton.setOnStart {
                audioSyntherizerUtil.stop()
                messageAdapter.itemPlayRefresh(0)
            }
            audioInputButton.setOnStop {}

            // Toggles between voice and keyboard input. The keyboard is hidden before the limit
            // check, so a refused tap still closes it.
            audioImageView.setOnClickListener {
                if (isShowInput) {
                    KeyboardUtils.hideSoftInput(this@QuestionConversationActivity)
                }
                // When checkLimit("conversation") fails, nothing else changes.
                if (!UserClickUtil.checkLimit("conversation")) return@setOnClickListener
                functionRecyclerView.visibility = View.GONE
                audioSyntherizerUtil.pause()
                if (audioInputButton.visibility == View.VISIBLE) {
                    audioImageView.setImageResource(R.mipmap.icon_chat_voice_input)
                    audioInputButton.visibility = View.GONE
                    KeyboardUtils.showSoftInput(contentEditText)
                } else {
                    audioImageView.setImageResource(R.mipmap.icon_chat_keyboard_input)
                    audioInputButton.visibility = View.VISIBLE
                }
            }

            // A touch on the list while the keyboard is up hides the keyboard and returns true;
            // otherwise it returns false.
            messageRefresh.setOnBeforeTouch {
                if (isShowInput) {
                    KeyboardUtils.hideSoftInput(contentEditText)
                    return@setOnBeforeTouch true
                } else {
                    return@setOnBeforeTouch false
                }
            }

            functionRecyclerView.adapter = moreAdapter
            fastRecyclerView.adapter = fastAdapter
            moreAdapter.setOnItemClickListener(this@QuestionConversationActivity)
            fastAdapter.setOnItemClickListener(this@QuestionConversationActivity)
            // The view's selected state doubles as the flag for whether the panel is open.
            moreImageView.setOnClickListener {
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    // The panel becomes visible 50 ms after the tap, while the keyboard hide is
                    // requested in the same click.
                    functionRecyclerView.postDelayed({
                        functionRecyclerView.visibility = View.VISIBLE
                    }, 50)
                    moreImageView.setImageResource(R.mipmap.icon_conversation_collapse_function)
                    KeyboardUtils.hideSoftInput(contentEditText)
                } else {
                    functionRecyclerView.visibility = View.GONE
                    moreImageView.setImageResource(R.mipmap.icon_conversation_more_function)
                }
            }

            // Runs on every layout pass and hides the more button whenever the attachment row is
            // visible.
            chooseRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
                moreImageView.visibility =
                    if (chooseRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            chooseRecyclerView.adapter = chooseAdapter
            chooseAdapter.setOnItemClickListener { _, _, position ->
                val item = chooseAdapter.getItem(position)
                // Only the empty-string placeholder reacts; tapping an image or file item does
                // nothing here.
                when (item) {
                    "" -> {
                        // Asks for up to 11 minus the current item count, capped at 10; e.g. with
                        // 4 items it asks for 7. Picked images are appended, and the file type is
                        // set to images.
                        FileImageUtil.selectImageFromAlbumMultiple(this@QuestionConversationActivity,
                            min(10, 11 - chooseAdapter.itemCount)) {
                            chooseAdapter.fileType = FileType.图片
                            chooseAdapter.addData(it)
                            this.functionRecyclerView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun onCloseDrawer(event: CloseDrawerEvent) {
        closeDrawer()
    }

    /**
     * Returns the id that getConversationByDate gives for the user key; used when no topic,
     * contract, conversationId or sceneId is passed.
     */
    private fun getNewestConversationId(): Long {
        return ConversationManager.getConversationByDate(UserInfoManager.getUserInfo()?.image ?: "xiaoLv").id
    }

    /**
     * Unregisters events first, then applies the deletion rule, then releases the recorder and the
     * speech helper.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
        // A conversation holding nothing, or only the topic intro message, is dropped
        if (messageAdapter.itemCount >= 1) {
            // With exactly one item, deletion depends on that item's extra being non-empty, as the
            // topic intro's is when the topic has questions.
            if (messageAdapter.itemCount == 1) {
                if (!messageAdapter.getItem(0).extra.isNullOrEmpty()) {
                    ConversationManager.deleteConversation(conversationId)
                }
            }
        } else {
            ConversationManager.deleteConversation(conversationId)
        }
        mDatabind.contentLayout.audioInputButton.release()
        audioSyntherizerUtil.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeechChanged(event: AudioSpeechEvent) {
        // Events for other conversations are ignored.
        if (event.conversationId != conversationId) return
        try {
            // first throws NoSuchElementException when no message matches, and the catch absorbs
            // it.
            val message = messageAdapter.data.first { it.id == event.messageId }
            val position = messageAdapter.getItemPosition(message)
            // States 1 and 2 both redraw the item; other states are ignored.
            when (event.state) {
                1 -> messageAdapter.itemPlayRefresh(position)
                2 -> messageAdapter.itemPlayRefresh(position)
            }
        } catch (e: Exception) {
            // the message is no longer in the list
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareStateChanged(event: MessageShareStateEvent) {
        if (event.isShared) {
            showShareNavigationLayout(true)
        } else {
            showShareNavigationLayout(false)
        }
    }

    /**
     * Swaps the title bar for the share bar and back. The cancel and confirm handlers are attached
     * again on each switch into share mode.
     */
    private fun showShareNavigationLayout(isShared: Boolean, cancel: (() -> Unit)? = null, confirm: (() -> Unit)? = null) {
        if (isShared) {
            mDatabind.titleLayout.root.visibility = View.GONE
            mDatabind.shareNavigationLayout.visibility = View.VISIBLE

            mDatabind.cancelButton.setOnClickListener {
                messageAdapter.messageState = MessageState.Normal
            }
            mDatabind.confirmButton.setOnClickListener {
                // At least one message must be selected; otherwise a toast is shown and no dialog
                // opens.
                if (messageAdapter.shareSelectedList.isEmpty()) {
                    ZZToast.showInfo("请选择要分享的内容")
                    return@setOnClickListener
                }
                // The selected messages are rendered into one view and shown in the dialog
                // together with the conversation id.
                shareImageDialog.showView(
                    MessageShareUtil.getShareMessageView(layoutInflater, messageAdapter.shareSelectedList),
                    supportFragmentManager,
                    "shareMessage",
                    conversationId
                )
            }
        } else {
            mDatabind.titleLayout.root.visibility = View.VISIBLE
            mDatabind.shareNavigationLayout.visibility = View.GONE
        }
    }

    /**
     * Sends a question together with any pending attachments. The steps run in this order: limit
     * and empty checks, clearing the box, storing attachment messages, clearing attachments, then
     * posting to the AI and adding the user message and a reply entry.
     */
    private fun sendQuestion(content: String, autoPlay: Boolean = false) {
        // Set before the checks, so even a rejected send updates the auto-read flag.
        contentAutoRead = autoPlay
        // Goes on when a free try remains or the conversation click limit allows it.
        if (!FreeExperienceUtil.canExperience() && !UserClickUtil.checkLimit("conversation")) return
        if (content.trim().isEmpty()) {
            ZZToast.showInfo("请输入有效的问题")
            return
        }
        // A free try is used up only after the text has passed the empty check.
        FreeExperienceUtil.experienceOnce()

        mDatabind.contentLayout.contentEditText.setText("")
        var message = ""
        // Attachments are sent only while their row is visible.
        if (mDatabind.contentLayout.chooseRecyclerView.visibility == View.VISIBLE) {
            when (chooseAdapter.fileType) {
                FileType.图片 -> {
                    // Empty-string placeholders are dropped; e.g. ["a.jpg","b.jpg",""] becomes
                    // "a.jpg,b.jpg".
                    val fileString = chooseAdapter.data.filter { it.isNotEmpty() }.joinToString(",")
                    val messageEntity = MessageManager.createMessage(
                        mViewModel.realm,
                        conversationId = conversationId,
                        content = fileString,
                        role = 1,
                        extra = "",
                        messageType = 1
                    )
                    messageAdapter.addData(messageEntity)
                }
                FileType.文件 -> {
                    // Only the first item is sent, stored as JSON with its name, path and size;
                    // File.length() gives 0 for a missing file.
                    val fileString = chooseAdapter.getItem(0).let { item ->
                        val file = File(item)
                        GsonUtils.toJson(
                            mapOf(
                                "fileName" to file.name,
                                "filePath" to item,
                                "fileSize" to file.length()
                            )
                        )
                    }
                    val messageEntity = MessageManager.createMessage(
                        mViewModel.realm,
                        conversationId = conversationId,
                        content = "",
                        role = 1,
                        messageType = 2,
                        extra = fileString
                    )
                    messageAdapter.addData(messageEntity)
                }
            }
            // getParseContent is read before setList(null) empties the adapter.
            message = chooseAdapter.getParseContent()
        }
        // Clears attachments whether or not any were sent.
        chooseAdapter.setList(null)

        // With no stream yet, posting happens directly; otherwise the old stream is stopped first,
        // and posting waits for its stop callback.
        if (sseUtil == null) {
            runOnUiThread {
                // The third argument is 1 while the list holds at most one item and 2 after that.
                // It is counted after any attachment message is added but before the user message;
                // e.g. with only a topic intro shown it is 1.
                sseUtil = mViewModel.postMessageToAi(
                    content,
                    conversationId,
                    if (messageAdapter.itemCount <= 1) 1 else 2,
                    type,
                    contactId,
                    sceneId,
                    message
                )
                messageAdapter.addData(
                    MessageManager.createMessage(
                        mViewModel.realm,
                        conversationId = conversationId,
                        content = content,
                        role = 1
                    )
                )
                // A reply entry built from BaiduMessageEntity(1L) is saved and added after the
                // user message.
                messageAdapter.addData(MessageManager.save2Realm(conversationId, BaiduMessageEntity(1L), false))
            }
        } else {
            // Repeats the steps above, but runs only once the old stream reports that it has
            // stopped.
            sseUtil?.stop {
                runOnUiThread {
                    sseUtil = mViewModel.postMessageToAi(
                        content,
                        conversationId,
                        if (messageAdapter.itemCount <= 1) 1 else 2,
                        type,
                        contactId,
                        sceneId,
                        message
                    )
                    messageAdapter.addData(
                        MessageManager.createMessage(
                            mViewModel.realm,
                            conversationId = conversationId,
                            content = content,
                            role = 1
                        )
                    )
                    messageAdapter.addData(MessageManager.save2Realm(conversationId, BaiduMessageEntity(1L), false))
                }
            }
        }
        // Runs right away rather than after the possibly delayed post, so current speech stops at
        // once.
        audioSyntherizerUtil.stop()
    }

    /**
     * A height above 0 means the keyboard is shown; showing it collapses the function panel and
     * resets the more button.
     */
    private fun initKeyboardListener() {
        KeyboardUtils.registerSoftInputChangedListener(this) {
            isShowInput = it > 0
            if (isShowInput) {
                mDatabind.contentLayout.moreImageView.apply {
                    isSelected = false
                    setImageResource(R.mipmap.icon_conversation_more_function)
                }
                mDatabind.contentLayout.functionRecyclerView.visibility = View.GONE
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        // Items from both adapters are cast to AIFun; an item of any other type throws
        // ClassCastException.
        when (item as AIFun) {
            AIFun.相机 -> {
                FileImageUtil.selectImageFromCamera(this) {
                    chooseAdapter.fileType = FileType.图片
                    // The camera replaces any pending attachments with the single photo.
                    chooseAdapter.setList(listOf(it))
                    mDatabind.contentLayout.functionRecyclerView.visibility = View.GONE
                }
            }
            AIFun.相册 -> {
                FileImageUtil.selectImageFromAlbumMultiple(this) {
                    chooseAdapter.fileType = FileType.图片
                    chooseAdapter.setList(it)
                    mDatabind.contentLayout.functionRecyclerView.visibility = View.GONE
                }
            }
            AIFun.文档 -> {
                selectFile {
                    // Document selection sets the file type, so sendQuestion sends only the first
                    // path.
                    chooseAdapter.fileType = FileType.文件
                    chooseAdapter.setList(it)
                    mDatabind.contentLayout.functionRecyclerView.visibility = View.GONE
                }
            }
            AIFun.合同审查 -> {
                ContractCheckUploadActivity.openActivity()
            }
            AIFun.语音通话 -> {
                val audioIntent = Intent(this, AudioConversationActivity::class.java)
                    .putExtras("conversationId" to conversationId)
                val fragmentManager = supportFragmentManager
                val fragment = GhostFragment()
                // Each launch gets a fresh request code; the GhostFragment receives the result and
                // is then removed.
                ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
                fragment.init(ActivityMessenger.sRequestCode, audioIntent) {
                    // reload the messages written during the voice call
                    lastMessageId = 0L
                    mViewModel.getMessageList(conversationId, lastMessageId)
                    // commitAllowingStateLoss lets the add and the remove go through even after
                    // instance state has been saved.
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                fragmentManager.beginTransaction()
                    .add(fragment, GhostFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
        }
    }

    fun closeDrawer() {
        mDatabind.homeDrawerLayout.closeDrawer(Gravity.END)
    }

    /**
     * Closes the drawer if it is open. Otherwise it leaves share mode and disables itself, so
     * later back presses go to other enabled callbacks or to default handling.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (mDatabind.homeDrawerLayout.isDrawerOpen(Gravity.END)) {
                closeDrawer()
            } else {
                if (messageAdapter.messageState == MessageState.Share) {
                    messageAdapter.messageState = MessageState.Normal
                }
                isEnabled = false
            }
        }
    }

    companion object {
        const val TYPE_CONVERSATION = 1
        const val TYPE_TOPIC = 2
        const val TYPE_CONTACT = 3
        const val TYPE_SCENE = 4
        /**
         * Checks run in order: when not logged in a LogoutEvent is posted, when there is no phone
         * BindPhoneActivity opens, and only then does this screen start with the given extras.
         */
        fun openActivity(
            topic: TopicEntity? = null,
            conversationId: Long? = null,
            contract: ContractCategoryEntity? = null,
            sceneId: Int = 0,
        ) {
            if (!UserInfoManager.isLogin()) {
                EventBus.getDefault().post(LogoutEvent())
            } else {
                val phone = UserInfoManager.getUserInfo()?.phone
                if (phone.isNullOrEmpty()) {
                    ActivityUtils.startActivity(BindPhoneActivity::class.java)
                } else {
                    Bundle().apply {
                        topic?.let { putSerializable("topic", it) }
                        conversationId?.let { putLong("conversationId", it) }
                        contract?.let { putSerializable("contract", it) }
                        // sceneId is always written, 0 by default, and initView treats 0 as no
                        // scene.
                        putInt("sceneId", sceneId)
                    }.let {
                        ActivityUtils.startActivity(it, QuestionConversationActivity::class.java)
                    }
                }
            }
        }
    }
}

/*
 * Runs a one-to-one chat screen between a user and a lawyer over the Tencent IM SDK, where sending
 * is allowed only while the linked consult service is ongoing or the current user is its lawyer.
 * openActivity converts the service id to an IM id and passes it in. initView wires the input bar,
 * history paging and media pickers, and every outgoing message goes through sendMessage, which
 * checks consultState and isLawyer. Those two fields are refreshed from the consult details that
 * onResume and ConsultStateChangeEvent request. Incoming messages arrive through EventBus and are
 * marked read only while the screen is resumed.
 */
package com.wellelor.ai.lawyer.consult

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.event.ConsultStateChangeEvent
import com.wellelor.ai.lawyer.consult.util.ConsultLastTimeUtil
import com.wellelor.ai.lawyer.consult.util.IMUserIdTransferUtil
import com.wellelor.ai.lawyer.consult.util.IMUserInfoUtil
import com.wellelor.ai.lawyer.consult.util.ImRegisterUtil
import com.wellelor.ai.lawyer.consult.util.KeyboardViewUtil
import com.wellelor.ai.lawyer.consult.util.MessageUtil
import com.wellelor.ai.lawyer.consult.view.ChatAdapter
import com.wellelor.ai.lawyer.consult.view.ChatViewModel
import com.wellelor.ai.lawyer.consult.view.ConsultState
import com.wellelor.ai.lawyer.consult.view.InputFunction
import com.wellelor.ai.lawyer.consult.view.InputFunctionAdapter
import com.wellelor.ai.lawyer.databinding.ActivityChatBinding
import com.wellelor.ai.lawyer.home.MessageLoadMoreView
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.GlideEngine
import com.wellelor.lib.util.LubanCompressFileEngine
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZPermissionDescriptionListener
import com.wellelor.lib.util.ZZSandboxEngine
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.selectFile
import com.wellelor.lib.util.unregisterEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class ChatActivity : BaseActivity<ChatViewModel, ActivityChatBinding>() {

    companion object {
        /**
         * Finishes any open ChatActivity before starting a new one, so only one chat screen is
         * open at a time. The "identify" extra carries the IM-form id, which the activity turns
         * back into a service id with im2Service for network calls.
         */
        fun openActivity(identify: String) {
            ActivityUtils.finishActivity(ChatActivity::class.java)
            MessageUtil.readAllMessage(IMUserIdTransferUtil.service2Im(identify), 1)
            ActivityUtils.startActivity(
                bundleOf(
                    "identify" to IMUserIdTransferUtil.service2Im(identify)
                ), ChatActivity::class.java
            )

        }
    }

    /**
     * Assigned in initView; history pages, incoming messages and locally sent messages are all
     * added to it.
     */
    private lateinit var chatAdapter: ChatAdapter
    /**
     * Set in onResume and cleared in onPause, so incoming messages are marked read only while the
     * chat is in the foreground. delayReadMessage checks it again after its wait.
     */
    private var isResumed = false
    private val functionAdapter = InputFunctionAdapter()
    /**
     * Never reassigned in this class, so history paging, the adapter and sending all use
     * one-to-one conversations.
     */
    private var conversationType = V2TIMConversation.V2TIM_C2C
    /**
     * IM-form peer id taken from the intent; it stays empty if the extra is missing.
     */
    private var identify = ""

    fun getCurrentIdentify(): String = identify

    //后台服务计时记录
    private val serviceTimeUtil by lazy {
        // Lazy, so the timer is built on first use, after the binding exists. It is started for an
        // ongoing service and released in onPause and onDestroy.
        ConsultLastTimeUtil(mDatabind.serviceTextView,this)
    }

    //后台服务当前状态
    private var consultState = ConsultState.End

    //是否律师
    private var isLawyer = UserInfoManager.userInfo?.isLawyer() == 1

    override fun createObserver() {
        mViewModel.userInfoResult.observe(this) {
            mDatabind.titleLayout.titleTextView.text = it.name
        }
        // Each loaded page is appended, so older history accumulates below what is already shown.
        mViewModel.historyListResult.observe(this) {
            chatAdapter.addData(it)
        }
        mViewModel.messageSendResult.observe(this) {
        }


        //服务详情
        mViewModel.consultResult.observe(this) {serviceInfo->
            serviceId = serviceInfo?.id ?: 0
            isLawyer = (serviceInfo?.lawyerId?.toString()) == UserInfoManager.userId
            // Maps the status code to a state: 1 is Future, 2 is Ongoing, and any other code or no
            // service is End. For example, status 3 shows the ended text.
            consultState = when(serviceInfo?.status){
                null->ConsultState.End
                1 -> ConsultState.Future
                2 -> ConsultState.Ongoing
                else -> ConsultState.End
            }
            // The Future and Ongoing branches are reached only when status is 1 or 2, and that
            // requires serviceInfo to be non-null.
            when(consultState) {
                ConsultState.End -> {
                    mDatabind.serviceTextView.text = "当前服务已结束"
                }
                ConsultState.Future -> {
                    mDatabind.serviceTextView.text = "服务未开始（服务时间：${serviceInfo!!.startTime}）"
                }
                ConsultState.Ongoing -> {
                    // The remaining time goes to the timer that writes to serviceTextView. onPause
                    // releases the timer, and the consult request in onResume leads back here to
                    // start it again.
                    serviceTimeUtil.start(serviceInfo!!.residueTime)
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("identify")?.apply {
            identify = this
        }
        // Registers this activity so onNewMessage and onStateChanged receive events; onDestroy
        // unregisters it.
        registerEvent(this)
        closeAutoCloseInput()
        keyboardViewUtil = KeyboardViewUtil(
            mDatabind.functionRecyclerView,
            mDatabind.bottomLayout,
            mDatabind.messageRecyclerView,
            mDatabind.messageLayout,
            mDatabind.contentEditText
        )
        keyboardViewUtil.initKeyboardListener(this)
        chatAdapter = ChatAdapter(conversationType)
        mDatabind.messageRecyclerView.adapter = chatAdapter
        mDatabind.functionRecyclerView.adapter = functionAdapter
        //当历史记录向上滚动时,会被动调用以加载更多
        chatAdapter.loadMoreModule.loadMoreView = MessageLoadMoreView(this)
        // Loads older history, using the last adapter item as the anchor. The first load at the
        // end of initView passes null instead.
        chatAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getMessageList(
                conversationType,
                identify,
                chatAdapter.data.last()
            )
        }
        // A finished voice recording is sent with the default needAdd, so it appears in the list
        // at once if sending is allowed.
        mDatabind.audioInputButton.setOnRecord { path, duration ->
            sendMessage(MessageUtil.createVoiceMessage(path, duration.toInt()))
        }
        initChatFunction()

        // Sets the title from the IM profile; the userInfoResult observer can later overwrite it
        // with the server name.
        IMUserInfoUtil.getUserInfo(identify) {
            mDatabind.titleLayout.titleTextView.text = it.nickName
        }
        // Restores the text saved by onStop for this peer.
        MessageUtil.readDraft(identify) {
            mDatabind.contentEditText.setText(it)
        }
        mViewModel.getMessageList(conversationType, identify, null)
    }


    private lateinit var keyboardViewUtil: KeyboardViewUtil
    private fun initChatFunction() {
        mDatabind
            .titleLayout
            .functionTextView
            .apply {
                this.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.icon_voice_call, 0, 0, 0
                )
                // The debounced call button works while the service is ongoing or for the lawyer;
                // otherwise it only shows an error toast.
                ClickUtils.applyGlobalDebouncing(this){
                    if(consultState == ConsultState.Ongoing || isLawyer){
                        // The empty exception handler swallows failures, so a failed phone lookup
                        // shows nothing to the user.
                        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
                            val phone = withContext(Dispatchers.IO) {
                                AppNetworkApi.service.getUserPhone(IMUserIdTransferUtil.im2Service(identify).toInt())
                            }
                            if (phone.data.isEmpty()) {
                                ZZToast.showInfo("用户未预留手机号")
                            } else {
                                PhoneUtils.dial(phone.data)
                            }
                        }
                    }else{
                        ZZToast.showError("不在服务时间内，请先预约后咨询")
                    }
                }
            }

        mDatabind.contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The icon shows "more" for an empty field and "send" otherwise, matching the branch
            // taken by the functionImageView click below.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mDatabind.functionImageView.setImageResource(
                    if (s.isNullOrEmpty()) R.mipmap.icon_input_more
                    else R.mipmap.icon_text_send
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Toggles between voice and keyboard input. Switching to keyboard hides the record button
        // and opens the soft keyboard.
        mDatabind.inputChangeImageView.setOnClickListener {
            if (mDatabind.audioInputButton.visibility == View.VISIBLE) {
                mDatabind.audioInputButton.visibility = View.GONE

                mDatabind.inputChangeImageView.setImageResource(R.mipmap.icon_input_voice)
                KeyboardUtils.showSoftInput(mDatabind.contentEditText)
            } else {
                mDatabind.audioInputButton.visibility = View.VISIBLE
                mDatabind.inputChangeImageView.setImageResource(R.mipmap.icon_input_keyboard)
                // Closes the function panel when switching to voice, so the panel and the record
                // button are not shown together.
                if (mDatabind.functionRecyclerView.visibility == View.VISIBLE)
                    keyboardViewUtil.hideMoreLayout(true)
                KeyboardUtils.hideSoftInput(mDatabind.contentEditText)
            }

        }


        // With an empty field this button opens or closes the function panel. With text it sends
        // that text.
        mDatabind.functionImageView.setOnClickListener {
            mDatabind.contentEditText.text?.toString().run {
                if (this.isNullOrEmpty()) {
                    mDatabind.audioInputButton.visibility = View.GONE
                    mDatabind.inputChangeImageView.setImageResource(R.mipmap.icon_input_voice)
                    if (mDatabind.functionRecyclerView.visibility == View.VISIBLE) {
                        keyboardViewUtil.hideMoreLayout(false)
                        KeyboardUtils.showSoftInput(mDatabind.contentEditText)

                    } else {
                        keyboardViewUtil.showMoreLayout()
                    }
                } else {
                    // The field is cleared only when sendMessage accepts the text, so refused text
                    // stays in place for later.
                    if (sendMessage(MessageUtil.createTextMessage(this), true)) {
                        mDatabind.contentEditText.setText("")
                    }
                }


            }

        }

        // Handles the three input functions: gallery images, camera capture and file.
        functionAdapter.setOnItemClickListener { _, _, position ->
            when (functionAdapter.getItem(position)) {
                InputFunction.图片 -> {
                    sendImage()
                }

                InputFunction.拍照 -> {
                    openCamera()
                }

                InputFunction.文件 -> {
                    selectFile {
                        // Only the first selected file is sent.
                        sendMessage(MessageUtil.createFileMessage(it[0] as String), true)
                    }
                }
            }
        }


    }


    var serviceId: Int = 0//服务id


    /**
     * Marks the conversation read and fetches the newest consult, which resets consultState,
     * isLawyer and the timer through consultResult.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        MessageUtil.readAllMessage(identify)
        mViewModel.getNewestConsult(IMUserIdTransferUtil.im2Service(identify).toInt())


    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        serviceTimeUtil.release()
    }

    /**
     * Adds the message to the list before handing it to the view model, so it shows at once. When
     * neither condition holds, it shows a toast and returns false; callers such as the text send
     * use the result.
     */
    private fun sendMessage(message: V2TIMMessage, needAdd: Boolean = true): Boolean {
        if (consultState == ConsultState.Ongoing || isLawyer) {
            if (needAdd) {
                chatAdapter.addData(message)
            }
            mViewModel.sendMessage(conversationType, identify, message)
            return true
        }else{
            ZZToast.showError("不在服务时间内，请先预约后咨询")
            return false
        }


    }

    /**
     * Receives every posted V2TIMMessage. Only messages from this peer or from the logged-in IM
     * user are added; others belong to other chats.
     */
    @Subscribe
    fun onNewMessage(message: V2TIMMessage) {
        if (message.sender == identify || message.sender == ImRegisterUtil.loginImUserId) {
            chatAdapter.addData(message)
            if (isResumed) {

                delayReadMessage()
            }
        }

    }

    /**
     * A state change for any consult triggers a fresh fetch for this peer, which updates the gate
     * and the service text.
     */
    @Subscribe
    fun onStateChanged(event: ConsultStateChangeEvent) {
        mViewModel.getNewestConsult(IMUserIdTransferUtil.im2Service(identify).toInt())
    }


    private var readJob: Job? = null
    /**
     * Debounces read marking: each new message cancels the pending job. For example, three
     * messages 30 ms apart lead to a single read call about 100 ms after the third.
     */
    private fun delayReadMessage() {
        readJob?.cancel()
        readJob = CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(100)
            }
            if (isResumed) {
                MessageUtil.readAllMessage(identify)
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // Saves whatever the field holds when the screen stops, including an empty string.
        mDatabind.contentEditText.text?.toString()?.run {
            // An empty field (the text was sent or cleared) clears the stored draft.
            MessageUtil.saveDraft(
                identify,
                this
            )
        }
    }


    /**
     * Releases the timer again, because onDestroy can follow without a matching resume.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
        serviceTimeUtil.release()
    }


    /*
    进入图片选择
     */
    private fun sendImage() {
        // Opens the gallery for up to 9 images, compressed through LubanCompressFileEngine(1024).
        // A single pick returns directly.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())/*选择视频/图片/全部*/
            .setImageEngine(GlideEngine.createGlideEngine())
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSandboxFileEngine(ZZSandboxEngine())
            .setCompressEngine(LubanCompressFileEngine(1024))
            .setMaxSelectNum(9)//设置选择数量
            .setSelectionMode(SelectModeConfig.MULTIPLE)//单选或多选(单选时候打开直接预览)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Sends the picked images in order, pausing 100 ms between them. The delay
                    // suspends on the main dispatcher without blocking it.
                    CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
                        withContext(Dispatchers.Main) {
                            result.forEach {
                                sendMessage(
                                    MessageUtil.createImageMessage(
                                        it.availablePath
                                    )
                                )
                                delay(100)
                            }

                        }
                    }


                }

                override fun onCancel() {
                }

            })
    }

    /*
    进入拍摄预览
     */
    private fun openCamera() {
        // Captures one photo with the same permission, sandbox and compression engines as the
        // gallery path.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())/*选择视频/图片/全部*/
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSandboxFileEngine(ZZSandboxEngine())
            .setCompressEngine(LubanCompressFileEngine(1024))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Sends the captured images through the same gated sendMessage path, 100 ms
                    // apart.
                    CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
                        withContext(Dispatchers.Main) {
                            result.forEach {
                                sendMessage(
                                    MessageUtil.createImageMessage(
                                        it.availablePath
                                    )
                                )
                                delay(100)
                            }
                        }


                    }

                }

                // Cancelling the camera sends nothing.
                override fun onCancel() {
                }

            })
    }

}

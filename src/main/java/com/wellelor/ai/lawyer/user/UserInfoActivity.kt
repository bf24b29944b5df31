/*
 * Shows the signed-in user's avatar, name, id, gender and age from the locally cached user info,
 * and lets the user edit each field except the id. Tapping a row opens either a gallery picker or
 * one of three dialogs that are built lazily. Each choice is written straight into its label. It
 * is then sent to the view model as a one-key map, or as an avatar upload. When the view model
 * reports a successful profile update, a refresh event is posted on the default EventBus.
 */
package com.wellelor.ai.lawyer.user

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityUserInfoBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.dialog.InputConfig
import com.wellelor.lib.dialog.OnInputConfirmListener
import com.wellelor.lib.dialog.OnTextPickListener
import com.wellelor.lib.dialog.TextPickerDialog
import com.wellelor.lib.dialog.ZZInputDialog
import com.wellelor.lib.event.UserInfoRefreshEvent
import com.wellelor.lib.ui.model.UserViewModel
import com.wellelor.lib.util.GlideEngine
import com.wellelor.lib.util.ImageFileCropEngine
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZPermissionDescriptionListener
import com.wellelor.lib.util.ZZSandboxEngine
import com.wellelor.lib.util.ZZWebImage
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class UserInfoActivity : BaseActivity<UserViewModel, ActivityUserInfoBinding>(), View.OnClickListener {
    /**
     * Built on the first tap and reused after that, so the confirm listener is attached only once.
     * The entered text goes into the label at once, before any update result arrives, and is sent
     * under the "name" key.
     */
    private val nicknameDialog: ZZInputDialog by lazy {
        ZZInputDialog(this).apply {
            setConfirmListener(object : OnInputConfirmListener {
                override fun onInputContent(content: String) {
                    mDatabind.usernameTextView.text = content
                    val map = mutableMapOf<String, Any>()
                    map["name"] = content
                    mViewModel.updateUserInfo(map)
                }

            })
        }
    }
    /**
     * Each option position maps to its stored code by adding one, so picking the second entry
     * (position 1) sends gender 2.
     */
    private val genderDialog: TextPickerDialog by lazy {
        TextPickerDialog(this).apply {
            setTitleText("性别")
            setTextList(listOf("男", "女"))
            setDefaultPosition(0)
            setTextPickListener(object : OnTextPickListener {
                override fun onText(text: String, position: Int): Boolean {
                    mDatabind.genderTextView.text = text
                    // Gender is stored as 1 = male, 2 = female
                    mViewModel.updateUserInfo(mapOf("gender" to position + 1))
                    return true
                }

            })
        }
    }
    /**
     * The age options run from 18 to 70 inclusive, which is 53 entries. Default position 3
     * preselects "21". Every entry is a string of digits, so the picked text converts back to the
     * age number.
     */
    private val oldDialog: TextPickerDialog by lazy {
        TextPickerDialog(this).apply {
            setTitleText("年龄")
            setTextList((18..70).map { it.toString() })
            setDefaultPosition(3)
            setTextPickListener(object : OnTextPickListener {
                override fun onText(text: String, position: Int): Boolean {
                    mDatabind.ageTextView.text = text
                    mViewModel.updateUserInfo(mapOf("age" to text.toInt()))
                    return true
                }

            })
        }
    }

    /**
     * Makes the status bar transparent with light icons, and lets ImmersionBar adjust the layout
     * when the soft keyboard opens.
     */
    override fun onBeforeInit() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
    }

    override fun createObserver() {
        // Only a success posts the refresh event. Loading and error states do nothing here, so a
        // label set by a dialog stays as it is.
        mViewModel.updateInfoResult.observe(this) {
            when (it) {
                is ResultState.Success -> {
                    EventBus.getDefault().post(UserInfoRefreshEvent())
                }

                else -> {}
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "个人资料"
        mDatabind.avatarLayout.setOnClickListener(this)
        mDatabind.usernameLayout.setOnClickListener(this)
        mDatabind.genderLayout.setOnClickListener(this)
        mDatabind.ageLayout.setOnClickListener(this)
        // Fills the views once, from the cache. Later edits change only the individual labels.
        updateUserView()
    }

    private fun updateUserView() {
        // If no user is cached, nothing is filled in and the views keep their layout contents.
        UserInfoManager.getUserInfo()?.let {
            ZZWebImage.display(mDatabind.avatarImageView, it.avatar)
            mDatabind.usernameTextView.text = it.name
            mDatabind.idTextView.text = it.userId
            // Any code other than 1 or 2, including an unset one, shows the "not set" text. A null
            // age does the same below.
            mDatabind.genderTextView.text = when (it.gender) {
                1 -> "男"
                2 -> "女"
                else -> "未设置"
            }
            mDatabind.ageTextView.text = it.age?.toString() ?: "未设置"
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.avatar_layout -> {
                // Opens the gallery for one image. With direct return on, the picker closes after
                // the first pick, and the crop engine is given 180 by 180.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSandboxFileEngine(ZZSandboxEngine())
                    .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDirectReturnSingle(true)
                    .setCropEngine(ImageFileCropEngine(180, 180))
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // The first result is the single picked image. Its available path is
                            // shown at once and passed to the view model for upload.
                            val path = result[0].availablePath
                            ZZWebImage.display(mDatabind.avatarImageView, path)
                            mViewModel.uploadAvatar(path!!)
                        }

                        // Cancelling the picker leaves the avatar and server data unchanged.
                        override fun onCancel() {

                        }
                    })
            }

            R.id.username_layout -> {
                // The dialog is prefilled with the current label text, and input is marked as
                // required.
                nicknameDialog.show(InputConfig().apply {
                    setHint("请输入昵称")
                    setTitle("昵称")
                    setContent(mDatabind.usernameTextView.text.toString())
                    setMustInput(true)
                })
            }

            R.id.gender_layout -> {
                genderDialog.show()
            }

            R.id.age_layout -> {
                oldDialog.show()
            }
        }
    }
}

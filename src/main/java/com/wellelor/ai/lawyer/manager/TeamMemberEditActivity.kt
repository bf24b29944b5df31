/*
 * Edits an existing team member or creates a new one, depending on whether a positive memberId
 * arrives in the launch extras. For an existing member, the view model loads the record, which is
 * merged into baseParams and written into the form. Picker popups and the avatar upload then
 * overwrite single keys of that same map. Saving copies the non-null map entries, lays the text
 * fields over them and calls updateOrCreateMember. The update and delete observers show a toast,
 * post a refresh event and close the screen after a short delay.
 */
package com.wellelor.ai.lawyer.manager

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.wellelor.ai.lawyer.databinding.ActivityTeamMemberEditBinding
import com.wellelor.ai.lawyer.entity.MemberInfoEntity
import com.wellelor.lib.R
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.GlideEngine
import com.wellelor.lib.util.ImageFileCropEngine
import com.wellelor.lib.util.MapConvertUtil
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZDialogUtil
import com.wellelor.lib.util.ZZPermissionDescriptionListener
import com.wellelor.lib.util.ZZSandboxEngine
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.ZZWebImage
import com.wellelor.lib.util.hidePhoneMiddle
import com.wellelor.lib.util.postEvent
import java.util.ArrayList

class TeamMemberEditActivity : BaseActivity<TeamViewModel, ActivityTeamMemberEditBinding>(),
    View.OnClickListener {

    private var memberId = 0L
    /**
     * Shared request state: the fetched member fills it first, then pickers and the avatar upload
     * replace single keys, and the save branch reads it last. Null values may sit here but are
     * dropped at save.
     */
    private val baseParams = mutableMapOf<String, Any?>()
    private val genderPick by lazy {
        // The list index is stored as sex code index + 1, so the first label is 1 and the second
        // is 2, the same codes updateView maps back to labels.
        CaseInfoPickPopup(this, listOf("男", "女")) { text, index ->
            mDatabind.genderTextView.text = text
            baseParams["sex"] = index + 1
        }
    }
    private val agePick by lazy {
        // Offers the strings "18" through "70", so text.toInt() always parses whatever item is
        // picked.
        CaseInfoPickPopup(this, (18..70).map { "$it" }) { text, _ ->
            mDatabind.ageTextView.text = text
            baseParams["age"] = text.toInt()
        }
    }
    private val permissionPick by lazy {
        // Role is stored as index + 1, so the second label gives role 2. updateView shows that
        // label only for role 2 and the first label for any other value.
        CaseInfoPickPopup(this, listOf("普通用户", "管理员")) { text, index ->
            mDatabind.permissionTextView.text = text
            baseParams["role"] = index + 1
        }
    }

    override fun onBeforeInit() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
    }

    override fun createObserver() {
        // The fetched fields go into the map before the form is filled. A pick made before this
        // result arrives is overwritten in both the map and the label.
        mViewModel.memberInfoResult.observe(this) {
            baseParams.putAll(MapConvertUtil.toMap(it))
            updateView(it)
        }
        mViewModel.uploadResult.observe(this) {
            // Holds whatever uploadAvatar produced. A save before the upload result arrives sends
            // the avatar already in the map, or none at all.
            baseParams["avatar"] = it
        }
        mViewModel.updateResult.observe(this) {
            if (it) {
                ZZToast.showOk("信息保存成功")
                postEvent(MemberInfoRefreshEvent())
                // The 200 ms delay lets the toast appear and the event go out before the screen
                // closes.
                ThreadUtils.runOnUiThreadDelayed({
                    finish()
                }, 200)
            }
        }
        mViewModel.deleteResult.observe(this) {
            if (it) {
                ZZToast.showOk("删除成功")
                // Also closes the member detail screen, because it would otherwise keep showing
                // the deleted record.
                ActivityUtils.finishActivity(TeamMemberInfoActivity::class.java)
                ThreadUtils.runOnUiThreadDelayed({
                    postEvent(MemberInfoRefreshEvent())
                    finish()
                }, 200)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        closeAutoCloseInput()
        // Missing extras default to 0, which selects create mode.
        memberId = intent.getLongExtra("memberId", 0)
        if (memberId > 0) {
            mViewModel.getMemberInfo(memberId)
            mDatabind.titleLayout.titleTextView.text = "修改成员信息"
        } else {
            mDatabind.titleLayout.titleTextView.text = "新增成员信息"
        }
        val userId = intent.getLongExtra("userId", 0)
        // A given userId is written in and the field locked, so the save sends that ID unchanged.
        if (userId > 0) {
            mDatabind.idEditText.setText("$userId")
            mDatabind.idEditText.isEnabled = false
            mDatabind.idEditText.setTextColor(ColorUtils.getColor(R.color.white_a40))
        }
        // Only existing members other than the current user can be deleted
        mDatabind.deleteTextView.visibility =
            if (memberId != 0L && userId.toString() != UserInfoManager.userId) View.VISIBLE else View.GONE

        // Keyboard heights above 200 hide the bottom bar with INVISIBLE, which keeps its layout
        // space so the form does not jump.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            mDatabind.bottomLayout.visibility =
                if (height > 200) View.INVISIBLE else View.VISIBLE
        }

        mDatabind.deleteTextView.setOnClickListener(this)
        mDatabind.saveTextView.setOnClickListener(this)
        mDatabind.llAvatar.setOnClickListener(this)
        mDatabind.genderTextView.setOnClickListener(this)
        mDatabind.ageTextView.setOnClickListener(this)
        mDatabind.permissionTextView.setOnClickListener(this)
    }

    private fun updateView(member: MemberInfoEntity) {
        ZZWebImage.display(mDatabind.avatarImageView, member.avatar)
        mDatabind.nameEditText.setText(member.name)
        // The field shows the masked number and is disabled, which the save branch relies on to
        // skip sending the phone.
        mDatabind.phoneEditText.setText(member.phone.hidePhoneMiddle())
        mDatabind.phoneEditText.isEnabled = false
        mDatabind.genderTextView.text = when (member.sex) {
            1 -> "男"
            2 -> "女"
            else -> ""
        }
        mDatabind.idEditText.setText("${member.userId}")
        mDatabind.ageTextView.setText("${member.age}")
        mDatabind.emailEditText.setText(member.email)
        mDatabind.superiorEditText.setText(member.superiorUserName)
        mDatabind.remarkEditText.setText(member.remarks)
        mDatabind.permissionTextView.text = if(member.role == 2) "管理员" else "普通用户"
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            com.wellelor.ai.lawyer.R.id.llAvatar -> {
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
                            // Single mode with direct return yields one item, so index 0 is the
                            // chosen image. It is shown at once and uploaded in the background.
                            val path = result[0].availablePath
                            ZZWebImage.display(mDatabind.avatarImageView, path)
                            mViewModel.uploadAvatar(path)
                        }

                        override fun onCancel() {}
                    })
            }

            com.wellelor.ai.lawyer.R.id.gender_textView -> {
                genderPick.show(v)
            }

            com.wellelor.ai.lawyer.R.id.age_textView -> {
                agePick.show(v)
            }

            com.wellelor.ai.lawyer.R.id.permission_textView -> {
                permissionPick.show(v)
            }

            com.wellelor.ai.lawyer.R.id.delete_textView -> {
                ZZDialogUtil.showMessageDialog(this,
                    "删除该成员",
                    "确定要删除吗？删除后不可恢复",
                    "删除",
                    {
                        // The delete button is shown only when memberId is not 0, so an existing
                        // member's id is passed here.
                        mViewModel.deleteMember(memberId)
                    }, "取消")
            }

            com.wellelor.ai.lawyer.R.id.save_textView -> {
                // updateInfo takes only non-null values, so null entries from the fetched record
                // are left out of the request.
                val updateInfo = mutableMapOf<String, Any>()
                baseParams.forEach {
                    if(it.value != null){
                        updateInfo[it.key] = it.value!!
                    }
                }
                if (memberId > 0) {
                    // Set only in edit mode, so a new member is sent without an id key.
                    updateInfo["id"] = memberId
                }

                // A non-numeric ID, or one outside Int range, shows a toast and leaves onClick
                // entirely through a non-local return. For example, "12a" parses to null and
                // nothing is sent.
                updateInfo["userId"] = mDatabind.idEditText.text.toString().toIntOrNull() ?: run {
                    ZZToast.showInfo("请输入正确的ID")
                    return
                }
                // The text fields always replace the map values, even when empty. Clearing the
                // email field, for example, sends "".
                updateInfo["name"] = mDatabind.nameEditText.text.toString()
                // A disabled phone field shows the masked number, so the fetched phone is kept.
                if (mDatabind.phoneEditText.isEnabled) {
                    updateInfo["phone"] = mDatabind.phoneEditText.text.toString()
                }
                updateInfo["email"] = mDatabind.emailEditText.text.toString()
                updateInfo["superiorUserName"] = mDatabind.superiorEditText.text.toString()
                updateInfo["remarks"] = mDatabind.remarkEditText.text.toString()
                mViewModel.updateOrCreateMember(updateInfo)
            }
        }
    }

    companion object {
        /**
         * With the defaults of 0, the screen opens in create mode with an editable ID field.
         */
        fun openActivity(memberId: Long = 0, userId: Long = 0) {
            ActivityUtils.startActivity(
                bundleOf("memberId" to memberId, "userId" to userId),
                TeamMemberEditActivity::class.java
            )
        }
    }
}

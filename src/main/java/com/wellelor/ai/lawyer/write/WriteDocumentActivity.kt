/*
 * Collects party details and a required content summary for drafting a legal document, then
 * submits them through the view model. The caller passes a type, category id and category name as
 * extras. `initRoleInfo` fills an ordered map of roles for that type. Picking a role tab loads
 * that role's entry into one shared set of name, ID card and phone fields, and text watchers write
 * edits back into the selected entry. Confirming builds a preview, and the dialog's callback sends
 * `getFromData()`. A successful create opens the document list and closes this screen.
 */
package com.wellelor.ai.lawyer.write

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.wellelor.ai.lawyer.databinding.ActivityWriteDocumentBinding
import com.wellelor.ai.lawyer.user.DocumentListActivity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.UserClickUtil
import com.wellelor.lib.util.ZZToast
import me.hgj.jetpackmvvm.ext.view.afterTextChange
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.util.ActivityExtras

class WriteDocumentActivity : BaseActivity<DocumentViewModel, ActivityWriteDocumentBinding>() {

    companion object {

        /**
         * The bundle keys must match those read by the `ActivityExtras` delegates and by
         * `getSerializableExtra("type")` in `initView`.
         */
        fun openActivity(type: WriteType, categoryId: Int, categoryName: String) {
            ActivityUtils.startActivity(
                bundleOf("type" to type, "categoryId" to categoryId, "categoryName" to categoryName),
                WriteDocumentActivity::class.java
            )
        }

    }

    /**
     * Falls back to 0 when the extra is missing, and is sent unchanged as `typeId`.
     */
    private var categoryId: Int by ActivityExtras("categoryId", 0)
    private val categoryName: String by ActivityExtras("categoryName", "")
    /**
     * Assigned in `initView` before `initRoleInfo` and the observer read it.
     */
    private lateinit var type: WriteType
    /**
     * The selection callback swaps the shared input fields to the chosen role's stored values.
     */
    private val roleTitleAdapter = RoleTitleAdapter { updateRoleView(it) }
    /**
     * The request map is built only when the user confirms, so it reflects the field values at
     * that moment.
     */
    private val confirmDialog by lazy { WriteContentConfirmDialog(this) { mViewModel.createDocumentNew(getFromData()) } }
    /**
     * The dialog hands back a role title, and `addRole` ignores titles already present.
     */
    private val newRoleDialog by lazy { AddNewRoleDialog(this) { addRole(it) } }
    /**
     * Keyed by tab title. `initRoleInfo` assigns a `LinkedHashMap`, so insertion order sets the
     * tab order, the preview order and the `params` order. It must be assigned before any of the
     * watched fields changes text.
     */
    private lateinit var roleInfo: MutableMap<String, RoleInfoEntity>

    override fun onBeforeInit() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).keyboardEnable(true)
            .init()
    }

    override fun createObserver() {
        // After the toast, waits 500 ms, opens the document list filtered by the same type, and
        // closes this screen.
        mViewModel.createIdResult.observe(this) {
            ZZToast.showOk("文书努力撰写中")
            ThreadUtils.runOnUiThreadDelayed({
                DocumentListActivity.openActivity(type)
                finish()
            }, 500)

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        closeAutoCloseInput()

        mDatabind.titleLayout.titleTextView.text = "撰写文书"

        mDatabind.writeTextView.setOnClickListener { onConfirm() }

        // API 33 and later use the typed overload, and older versions cast. Both default to 合同
        // when the extra is absent.
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("type", WriteType::class.java) ?: WriteType.合同
        } else {
            intent.getSerializableExtra("type") as WriteType? ?: WriteType.合同
        }

        // The `else` branch covers 其他, so its title comes from `categoryName`, for example "协议书"
        // gives "协议书撰写".
        mDatabind.titleLayout.titleTextView.text = when (type) {
            WriteType.合同 -> "合同撰写"
            WriteType.诉讼 -> "诉讼撰写"
            WriteType.公证 -> "公证撰写"
            WriteType.答辩状 -> "答辩状撰写"
            else -> "${categoryName}撰写"
        }

        mDatabind.roleRecyclerView.adapter = roleTitleAdapter
        mDatabind.addRoleImageView.setOnClickListener { newRoleDialog.show() }

        // Each watcher updates only the currently selected role. `?.` skips the write when the
        // selection is not a key in `roleInfo`. `setText` in `updateRoleView` also fires these
        // watchers and writes the loaded value back unchanged.
        mDatabind.nameEditText.afterTextChange {
            roleInfo[roleTitleAdapter.selectedOption]?.name = it
        }
        mDatabind.idCardEditText.afterTextChange {
            roleInfo[roleTitleAdapter.selectedOption]?.idCard = it
        }
        mDatabind.phoneEditText.afterTextChange {
            roleInfo[roleTitleAdapter.selectedOption]?.phone = it
        }
        mDatabind.contentEditText.afterTextChange {
            mDatabind.countTextView.text = "${it.length}/500"
        }
        // Registers the text watchers before `initRoleInfo` loads the first role into the fields.
        initTextChanged()
        initRoleInfo()
    }

    private fun onConfirm() {
        KeyboardUtils.hideSoftInput(this)

        val content = mDatabind.contentEditText.text?.toString()
        if (content.isNullOrEmpty()) {
            // The field's hint serves as the prompt for the missing required content.
            ZZToast.showInfo(mDatabind.contentEditText.hint.toString())
            return
        }
        val messages = arrayListOf<String?>()
        // Each role adds three label and value pairs. `substringBefore("(")` strips the suffix
        // from each label, for example "甲方姓名(非必填)" becomes "甲方姓名".
        roleInfo.forEach { (_, value) ->
            messages.add(value.nameTitle.substringBefore("("))
            messages.add(value.name)
            messages.add(value.idCardTitle.substringBefore("("))
            messages.add(value.idCard)
            messages.add(value.phoneTitle.substringBefore("("))
            messages.add(value.phone)
        }
        messages.add(mDatabind.contentTitleTextView.text.toString().substringBefore("("))
        messages.add(content)
        // The preview dialog appears only when `checkLimit` returns true. Otherwise nothing is
        // shown.
        if (UserClickUtil.checkLimit("write.document")) {
            confirmDialog.showConfirm(messages.joinToString("\n\n"))
        }
    }

    private fun addRole(title: String) {
        // New roles use the raw title as the key, unlike the built-in keys such as "甲方信息", so the
        // tab shows exactly what the user entered.
        if (roleInfo.containsKey(title)) return

        roleTitleAdapter.addData(title)
        roleInfo[title] = getRoleInfo(title)
    }


    private fun initTextChanged() {
        // Assumes the first child of every `FrameLayout` is an `EditText`. The frame's selected
        // state follows whether that field has text.
        mDatabind.contentLayout.children.forEach { view ->
            if (view is FrameLayout) {
                (view.getChildAt(0) as EditText).doAfterTextChanged {
                    view.isSelected = !it.isNullOrEmpty()
                }
            }
        }

        // Hide the write button while the soft keyboard is open
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // A keyboard height above 200 counts as open. The delay before re-showing the button
            // lets the layout settle after the keyboard closes.
            if (it > 200) {
                mDatabind.writeTextView.gone()
            } else {
                ThreadUtils.runOnUiThreadDelayed({ mDatabind.writeTextView.visible() }, 100)
            }
        }
    }

    /**
     * Builds field labels and hints from the role title, for example "原告" gives "原告姓名(非必填)" and
     * "请输入原告姓名".
     */
    private fun getRoleInfo(title: String) = RoleInfoEntity().apply {
        nameTitle = "${title}姓名(非必填)"
        nameHint = "请输入${title}姓名"
        idCardTitle = "${title}身份证号(非必填)"
        idCardHint = "请输入${title}身份证号"
        phoneTitle = "${title}手机号码(非必填)"
        phoneHint = "请输入${title}手机号码"
    }

    private fun initRoleInfo() {
        // Hidden by default and shown only for 诉讼 and 其他, so other types submit an empty
        // `fileName`.
        mDatabind.infoTitleLayout.gone()
        roleInfo = LinkedHashMap()
        when (type) {
            WriteType.合同 -> {
                roleInfo["甲方信息"] = getRoleInfo("甲方")
                roleInfo["乙方信息"] = getRoleInfo("乙方")
                mDatabind.contentTitleTextView.text = "合同约定内容概要(必填)"
                mDatabind.contentEditText.hint = "请输入合作约定内容概要"
            }

            WriteType.诉讼 -> {
                roleInfo["原告信息"] = getRoleInfo("原告")
                roleInfo["被告信息"] = getRoleInfo("被告")
                mDatabind.contentTitleTextView.text = "诉讼请求(必填)"
                mDatabind.contentEditText.hint = "请输入诉讼请求"
                mDatabind.infoTitleLayout.visible()
                mDatabind.titleTextView.text = "文书名称(非必填)"
                mDatabind.titleEditText.hint = "请输入一个文书自定义名称"
            }

            WriteType.公证 -> {
                roleInfo["公证申请人"] = getRoleInfo("公证申请人")
                roleInfo["公证人"] = getRoleInfo("公证人")
                mDatabind.contentTitleTextView.text = "公正约定内容概要(必填)"
                mDatabind.contentEditText.hint = "请输入公正约定内容概要"
            }

            WriteType.答辩状 -> {
                roleInfo["答辩人信息"] = getRoleInfo("答辩人")
                roleInfo["起诉人信息"] = getRoleInfo("起诉人")
                mDatabind.contentTitleTextView.text = "答辩案由及答辩理由(必填)"
                mDatabind.contentEditText.hint = "请输入答辩案由及答辩理由"
            }

            // Any other `categoryName` adds no roles, so the adapter is empty and the early return
            // below skips the initial selection.
            WriteType.其他 -> {
                mDatabind.infoTitleLayout.visible()
                if (categoryName == "协议书") {
                    roleInfo["甲方信息"] = getRoleInfo("甲方")
                    roleInfo["乙方信息"] = getRoleInfo("乙方")
                    mDatabind.contentTitleTextView.text = "协议约定内容概要(必填)"
                    mDatabind.contentEditText.hint = "请输入协议约定内容概要"
                    mDatabind.titleTextView.text = "协议标题(非必填)"
                    mDatabind.titleEditText.hint = "请输入协议标题"
                } else if (categoryName == "申请书") {
                    roleInfo["申请人信息"] = getRoleInfo("申请人")
                    roleInfo["受理申请人"] = getRoleInfo("受理申请人")
                    mDatabind.contentTitleTextView.text = "申请事项(必填)"
                    mDatabind.contentEditText.hint = "请输入申请事项内容"
                    mDatabind.titleTextView.text = "申请标题(非必填)"
                    mDatabind.titleEditText.hint = "请输入申请书标题"
                }
            }
        }
        // The first key becomes the default selection, and its values are loaded into the input
        // fields.
        roleTitleAdapter.setList(roleInfo.map { it.key })
        val title = roleInfo.keys.firstOrNull() ?: return
        roleTitleAdapter.addDefaultItems(listOf(title))
        updateRoleView(title)
    }

    private fun updateRoleView(title: String) {
        // An unknown title leaves the fields showing the previous role.
        val info = roleInfo[title] ?: return
        mDatabind.nameTitleTextView.text = info.nameTitle
        mDatabind.nameEditText.hint = info.nameHint
        mDatabind.nameEditText.setText(info.name)

        mDatabind.idCardTitleTextView.text = info.idCardTitle
        mDatabind.idCardEditText.hint = info.idCardHint
        mDatabind.idCardEditText.setText(info.idCard)

        mDatabind.phoneTitleTextView.text = info.phoneTitle
        mDatabind.phoneEditText.hint = info.phoneHint
        mDatabind.phoneEditText.setText(info.phone)
    }

    /**
     * Builds the create request: one `params` entry per role in map order, plus the title field
     * text, the module of `type`, the category id and name, and the content text.
     */
    private fun getFromData(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        val params = arrayListOf<Map<String, String>>()

        roleInfo.forEach { (key, value) ->
            params.add(
                mapOf("title" to key, "name" to value.name, "phone" to value.phone, "idCard" to value.idCard)
            )
        }
        map.put("fileName", mDatabind.titleEditText.text.toString())
        map["module"] = type.module
        map["typeId"] = categoryId
        map["typeName"] = categoryName
        map["content"] = mDatabind.contentEditText.text.toString()
        map["params"] = params
        return map
    }
}

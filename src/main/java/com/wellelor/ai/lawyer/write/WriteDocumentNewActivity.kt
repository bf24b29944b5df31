/*
 * Collects a document request on a dynamic form and submits it. The screen's type, category ID and
 * category name come from the launching intent's extras; the type picks the title and the form
 * fields shown in formAdapter. Tapping the write button checks that every field is filled, then
 * shows the text in a confirmation dialog. Confirming builds the request in getFromData and passes
 * it to the view model. A created result opens the document list for the same type and closes this
 * screen.
 */
package com.wellelor.ai.lawyer.write

import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.wellelor.ai.lawyer.databinding.ActivityCreateCaseBinding
import com.wellelor.ai.lawyer.entity.WriteFormEntity
import com.wellelor.ai.lawyer.manager.FormInputAdapter
import com.wellelor.ai.lawyer.user.DocumentListActivity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.widget.clearNotifyAnimator

/**
 * Declares no field values of its own; all form content is held in formAdapter's items.
 */
class WriteDocumentNewActivity : BaseActivity<DocumentViewModel, ActivityCreateCaseBinding>() {

    /**
     * Set in initView before any request can be made, and read by the result observer and
     * getFromData.
     */
    private lateinit var type: WriteType
    /**
     * Stays 0 when the intent has no "categoryId" extra.
     */
    private var categoryId: Int = 0

    private val formAdapter = FormInputAdapter()

    /**
     * Lazy, so the dialog is built on first confirm; its callback reads the form at confirm time,
     * not at creation.
     */
    private val confirmDialog by lazy {
        WriteContentConfirmDialog(this) {
            mViewModel.createDocumentNew(getFromData())
        }
    }

    companion object {

        /**
         * Hands the same three arguments to WriteDocumentActivity.openActivity, so the screen it
         * starts is that activity.
         */
        fun openActivity(type: WriteType, categoryId: Int, categoryName: String) {
            WriteDocumentActivity.openActivity(type, categoryId, categoryName)
        }
    }

    override fun createObserver() {
        mViewModel.createIdResult.observe(this) {
            ZZToast.showOk("文书努力撰写中")
            // The 500 ms delay lets the toast show before this screen finishes.
            ThreadUtils.runOnUiThreadDelayed({
                DocumentListActivity.openActivity(type)
                finish()
            }, 500)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        closeAutoCloseInput()
        // A keyboard taller than 200 px hides the write button; otherwise it reappears after 100
        // ms.
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
            if (keyboardHeight > 200) {
                mDatabind.writeTextView.visibility = View.GONE
            } else ThreadUtils.runOnUiThreadDelayed({ mDatabind.writeTextView.visibility = View.VISIBLE }, 100)
        }

        // An absent or null "type" extra falls back to 合同.
        type = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("type", WriteType::class.java)
        else intent.getSerializableExtra("type") as WriteType?)
            ?: WriteType.合同
        categoryId = intent.getIntExtra("categoryId", categoryId)
        val categoryName = intent.getStringExtra("categoryName")

        // 其他 falls to the else branch, e.g. category "申请书" gives the title "申请", and a null name
        // gives a null title.
        mDatabind.titleLayout.titleTextView.text = when (type) {
            WriteType.合同 -> "合同撰写"
            WriteType.诉讼 -> "诉讼撰写"
            WriteType.公证 -> "公证撰写"
            WriteType.答辩状 -> "答辩状撰写"
            else -> categoryName?.replace("书", "")
        }

        mDatabind.formRecyclerView.run {
            clearNotifyAnimator()
            adapter = formAdapter
            // Keeps up to 13 off-screen item views cached instead of recycled.
            setItemViewCacheSize(13)
        }
        val list = when (type) {
            WriteType.合同 -> mViewModel.getContractFormList(categoryName)
            WriteType.诉讼 -> mViewModel.getLitigationFormList(categoryName)
            WriteType.公证 -> mViewModel.getNotarizationFormList(categoryName)
            // 答辩状 reuses the contract form list.
            WriteType.答辩状 -> mViewModel.getContractFormList(categoryName)
            // Under 其他, a name containing neither "协议" nor "申请", or a null name, gives a null
            // list.
            WriteType.其他 -> if (categoryName?.contains("协议") == true) {
                mViewModel.getProtocolFormList()
            } else if (categoryName?.contains("申请") == true) {
                mViewModel.getApplyFormList()
            } else null
        }
        formAdapter.setList(list)

        mDatabind.writeTextView.setOnClickListener {
            // Stops at the first empty field, shows its hint and opens no dialog.
            for (data in formAdapter.data) {
                if (data.value.isEmpty()) {
                    ZZToast.showInfo(data.hint)
                    return@setOnClickListener
                }
            }
            confirmDialog.showConfirm(formAdapter.data.joinToString("\n\n") {
                "${it.title}\n${it.value}"
            })
        }
    }

    private fun getFromData(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        val contentParams = mutableMapOf<String, Any>()
        // Put first, so a form field keyed "typeId" overwrites it.
        contentParams["typeId"] = categoryId
        for (data in formAdapter.data) {
            contentParams[data.key] = data.value
        }
        // Example: type 诉讼 and categoryId 7 give module 2, typeId 7, and content as the JSON text
        // of typeId plus every field's key and value.
        params["module"] = type.module
        params["typeId"] = categoryId
        params["content"] = GsonUtils.toJson(contentParams)
        return params
    }
}

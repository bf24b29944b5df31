/*
 * Shows a case form in one of three modes chosen from the caseId and draftId intent extras: a
 * blank new case, a read-only existing case loaded through the view model, or a form restored from
 * a saved draft. FormInputAdapter holds the rows. getFromData turns those rows into the map used
 * both for submitting and for saving a draft on back press. The isEdit flag controls the submit
 * button's keyboard behaviour and the unsaved-content prompt, and in detail mode the title's
 * function button switches it on. A successful commit deletes the source draft, posts a refresh
 * event and finishes after 200 ms.
 */
package com.wellelor.ai.lawyer.manager

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityCreateCaseBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.ZZDialogUtil
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.postEvent
import com.wellelor.lib.widget.clearNotifyAnimator

/**
 *  创建、编辑、查看案件
 */
@SuppressLint("NotifyDataSetChanged")
class CreateCaseActivity : BaseActivity<CreateCaseViewModel, ActivityCreateCaseBinding>() {
    private var caseId = 0
    private var draftId = 0
    private val formAdapter = FormInputAdapter()
    /**
     * Starts true; only the caseId branch sets it false, and it stays false until the edit button
     * is tapped.
     */
    private var isEdit = true

    override fun onBeforeInit() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(false)
            keyboardEnable(true)
            init()
        }
    }

    override fun createObserver() {
        mViewModel.commitResult.observe(this) {
            ZZToast.showOk("提交成功")
            // A draftId of 0 means the form did not come from a draft, so there is nothing to
            // remove.
            if (draftId != 0) CaseDraftManager.delete(draftId)
            postEvent(CaseRefreshEvent())
            ThreadUtils.runOnUiThreadDelayed({ finish() },200)
        }
        mViewModel.caseInfoResult.observe(this) {
            mViewModel.getFormList(this,it).let {
                // In detail mode the loaded rows arrive disabled, so they stay read-only until the
                // edit button re-enables them.
                if (!isEdit){
                    for (index in it){
                        index.isEnable = false
                    }
                }
                formAdapter.setList(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras fall back to 0, and both at 0 select the blank-form branch below.
        caseId = intent.getIntExtra("caseId",caseId)
        draftId = intent.getIntExtra("draftId",draftId)

        closeAutoCloseInput()
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (!isEdit)return@registerSoftInputChangedListener
            // A keyboard height above 200 hides the submit button; any smaller height, including 0
            // when the keyboard closes, shows it again 100 ms later.
            if (it > 200) {
                mDatabind.writeTextView.visibility = View.GONE
            } else {
                ThreadUtils.runOnUiThreadDelayed({
                    mDatabind.writeTextView.visibility = View.VISIBLE
                }, 100)
            }
        }
        // 初始化表单
        mDatabind.formRecyclerView.run {
            clearNotifyAnimator()
            adapter = formAdapter
            setItemViewCacheSize(13)
        }

        // 提交按钮
        mDatabind.writeTextView.setOnClickListener {
            for (index in formAdapter.data){
                // Validation stops at the first required row that is empty and toasts that row's
                // hint, so later rows are not checked.
                if (index.value.isEmpty() && index.mustInput){
                    ZZToast.showInfo(index.hint)
                    return@setOnClickListener
                }
            }
            mViewModel.commitCase(getFromData())
        }

        onBackPressedDispatcher.addCallback(this) {
            val formData = getFromData()
            // The prompt appears only when at least one row has a value and the form is editable,
            // so an unedited detail view closes directly.
            if (formData.isNotEmpty() && isEdit){
                ZZDialogUtil.showMessageDialog(this@CreateCaseActivity,"内容未保存","案件内容还未提交，是否先保存至草稿箱?",
                    positiveText = "保存", positiveCallback = {
                        CaseDraftManager.save(draftId, formData)
                        ZZToast.showOk("保存成功")
                        finish()
                    }, negativeText = "取消", negativeCallback = {
                        finish()
                    })
            } else {
                finish()
            }
        }

        when {
            // caseId is checked before draftId, so if both are non-zero the detail branch runs and
            // the draft is ignored.
            caseId == 0 && draftId == 0 -> {
                mDatabind.titleLayout.titleTextView.setText("新建案件管理")
                formAdapter.setList(mViewModel.getFormList(this))
            }
            caseId != 0 -> {
                mDatabind.titleLayout.titleTextView.setText("案件详情")
                isEdit = false
                mDatabind.writeTextView.visibility = View.GONE
                mDatabind.titleLayout.functionTextView.run {
                    setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_manager_case_edit,0,0,0)
                    setOnClickListener {
                        for (index in formAdapter.data){
                            index.isEnable = true
                        }
                        isEdit = true
                        setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                        // Every row is rebound so its new enabled state is shown.
                        formAdapter.notifyDataSetChanged()
                        mDatabind.writeTextView.visibility = View.VISIBLE
                    }
                }
                mViewModel.getCaseInfo(caseId)
            }
            else -> {
                mDatabind.titleLayout.titleTextView.setText("草稿箱")
                formAdapter.setList(mViewModel.getDraftInfo(this,draftId))
            }
        }
    }

    /**
     * For example, rows typeId "3" (shown as "Civil"), status "1" and an empty name give
     * {typeId=3, typeName="Civil", status=1}. Empty rows are left out, and toInt throws if typeId
     * or status is not an integer.
     */
    private fun getFromData(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        for (index in formAdapter.data) {
            if (index.value.isNotEmpty()) {
                if (index.key == "typeId" || index.key == "status") {
                    map[index.key] = index.value.toInt()
                    if (index.key == "typeId") {
                        map["typeName"] = index.showText ?: ""
                    }
                } else {
                    map[index.key] = index.value
                }
            }
        }
        // Only existing cases carry an id, so new and draft submissions have no id.
        if (caseId != 0) map["id"] = caseId
        return map
    }

    companion object{
        /**
         * Calling it with both defaults opens a blank new-case form.
         */
        fun openActivity(draftId:Int = 0,caseId:Int = 0){
            ActivityUtils.startActivity(
                bundleOf("draftId" to draftId,"caseId" to caseId),
                CreateCaseActivity::class.java
            )
        }


    }
}

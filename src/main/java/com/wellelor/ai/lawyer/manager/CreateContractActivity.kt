/*
 * Runs one contract form screen in three modes, picked from the "contractId" and "draftId" extras:
 * a blank new contract, a read-only contract that can be switched to editing, or a reopened draft.
 * The form items held by formAdapter are the only form state. getFromData turns them into a map
 * that is used both for submitting through the view model and for saving a draft when the user
 * backs out. The commitResult observer deletes the draft, posts ContractRefreshEvent and closes
 * the screen. The contractInfoResult observer fills the form, with every item disabled while the
 * screen is not in edit mode.
 */
package com.wellelor.ai.lawyer.manager

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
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
 * 创建合同界面
 */
class CreateContractActivity : BaseActivity<CreateContractViewModel, ActivityCreateCaseBinding>() {

    /**
     * Submit, back handling and the edit button all read or change this adapter's data, so the
     * form's contents live only here.
     */
    private val formAdapter = FormInputAdapter()
    /**
     * True for new contracts and drafts; in view mode it stays false until the edit button is
     * tapped. It controls the keyboard listener, the unsaved-content dialog and whether loaded
     * items are enabled.
     */
    private var isEdit = true
    /**
     * A value of 0 means there is no existing contract; any other value is also added to the
     * submitted map as "id".
     */
    private var contractId = 0
    private var draftId = 0

    companion object {
        /**
         * @param draftId Int 草稿id
         * @param contractId Int 合同id
         */
        fun openActivity(draftId: Int = 0, contractId: Int = 0) {
            // These extra keys must match the keys that initView reads, otherwise both ids stay 0
            // and the screen opens as a blank new contract.
            ActivityUtils.startActivity(
                bundleOf(
                    Pair("draftId", draftId),
                    Pair("contractId", contractId),
                ),
                CreateContractActivity::class.java
            )
        }
    }

    override fun onBeforeInit() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false)
            .keyboardEnable(true).init()
    }

    override fun createObserver() {
        mViewModel.commitResult.observe(this) {
            ZZToast.showOk("提交成功")
            //删除草稿
            if (draftId != 0) {
                ContractDraftManager.delete(draftId)
            }
            postEvent(ContractRefreshEvent())
            //延迟后退
            ThreadUtils.runOnUiThreadDelayed({
                finish()
            }, 200)
        }
        //获取合同详情
        mViewModel.contractInfoResult.observe(this) {
            val list = mViewModel.getFormList(this, it)
            // Disabled items are enabled again by the title bar edit button.
            if (!isEdit) {
                list.forEach {
                    it.isEnable = false
                }
            }
            this.formAdapter.setList(list)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        contractId = intent.getIntExtra("contractId", contractId)
        draftId = intent.getIntExtra("draftId", draftId)
        closeAutoCloseInput()
        mDatabind.titleLayout.titleTextView.text = "新建合同管理"
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (!isEdit) return@registerSoftInputChangedListener
            // A keyboard height above 200 px counts as open and hides the submit button. When the
            // keyboard closes, the button comes back after 100 ms. The whole listener does nothing
            // in view mode, so it never shows the button there.
            if (it > 200) {
                mDatabind.writeTextView.visibility = View.GONE
            } else {
                ThreadUtils.runOnUiThreadDelayed({
                    mDatabind.writeTextView.visibility = View.VISIBLE
                }, 100)
            }
        }
        mDatabind.formRecyclerView.apply {
            clearNotifyAnimator(this)
            adapter = this@CreateContractActivity.formAdapter
            setItemViewCacheSize(11)
        }
        mDatabind.writeTextView.setOnClickListener {
            // The first required item with an empty value shows its hint and cancels the submit,
            // so commitContract runs only when every required item is filled.
            formAdapter.data.forEach {
                if (it.value.isEmpty() && it.mustInput) {
                    ZZToast.showInfo(it.hint)
                    return@setOnClickListener
                }
            }
            mViewModel.commitContract(getFromData())
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val map = getFromData()
                // The dialog appears only if some value is filled in. After an existing contract
                // is switched to edit mode, the map always holds "id", so the dialog appears even
                // when nothing was entered.
                if (map.isNotEmpty() && isEdit) {
                    ZZDialogUtil.showMessageDialog(
                        this@CreateContractActivity,
                        "内容未保存",
                        "合同内容还未提交，是否先保存至草稿箱?",
                        "保存",
                        {
                            ContractDraftManager.save(draftId, map)
                            ZZToast.showOk("保存成功")
                            finish()
                        },
                        "取消",
                        {
                            finish()
                        })
                } else {
                    finish()
                }
            }

        })
        // contractId is checked before draftId, so when both are non-zero the screen opens in
        // contract view mode.
        when {
            contractId == 0 && draftId == 0 -> {
                //新建
                mDatabind.titleLayout.titleTextView.text = "新建合同管理"
                this.formAdapter.setList(mViewModel.getFormList(this))
            }

            contractId != 0 -> {
                //修改、查看
                mDatabind.titleLayout.titleTextView.text = "合同详情"
                isEdit = false
                mDatabind.writeTextView.visibility = View.GONE
                mDatabind.titleLayout.functionTextView.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_manager_case_edit,
                        0,
                        0,
                        0
                    )
                    // The edit button enables every item, removes its own icon and shows the
                    // submit button. Without notifyDataSetChanged, views that are already bound
                    // would stay disabled.
                    setOnClickListener {
                        this@CreateContractActivity.formAdapter.data.forEach {
                            it.isEnable = true
                        }
                        isEdit = true
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        this@CreateContractActivity.formAdapter.notifyDataSetChanged()
                        mDatabind.writeTextView.visibility = View.VISIBLE
                    }
                }
                mViewModel.getContractInfo(contractId)
            }

            else -> {
                //草稿箱
                mDatabind.titleLayout.titleTextView.text = "草稿箱"
                this.formAdapter.setList(mViewModel.getDraftInfo(this, draftId))
            }

        }
    }

    /**
     * Items with empty values are skipped. "typeId" and "status" are stored as Int, and "typeId"
     * also adds "typeName" from showText, or "" when that is null. For example, typeId "3" with
     * showText "X" gives typeId=3 and typeName="X". LinkedHashMap keeps the adapter's item order.
     * A non-numeric typeId or status makes toInt throw.
     */
    private fun getFromData(): MutableMap<String, Any> {
        val fromData = LinkedHashMap<String, Any>()
        formAdapter.data.forEach {
            if (it.value.isNotEmpty()) {
                if (it.key == "typeId" || it.key == "status") {
                    fromData[it.key] = it.value.toInt()
                    if (it.key == "typeId") {
                        fromData["typeName"] = (it.showText ?: "")
                    }
                } else {
                    fromData[it.key] = it.value
                }
            }
        }
        if (contractId != 0) fromData["id"] = contractId
        return fromData
    }

}

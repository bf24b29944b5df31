/*
 * Bottom dialog that fills LawyerAdapter with the team member list fetched from the network.
 * Confirm passes the selected member to onFilter and closes the dialog. The request starts from
 * onCreate, so the list stays empty until it returns.
 */
package com.wellelor.ai.lawyer.manager

import android.content.Context
import android.os.Bundle
import com.wellelor.ai.lawyer.databinding.DialogFilterLawyerBinding
import com.wellelor.ai.lawyer.entity.MemberEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.dialog.ZZBottomDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class LawyerFilterDialog(context: Context, private val onFilter: (MemberEntity) -> Unit) :
    ZZBottomDialog(context) {

    private lateinit var mDatabind: DialogFilterLawyerBinding

    private val lawyerAdapter = LawyerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogFilterLawyerBinding.inflate(layoutInflater)
        setView(mDatabind.root)
        initView()
    }

    private fun initView() {
        mDatabind.lawyerRecyclerView.adapter = lawyerAdapter
        mDatabind.confirmTextView.setOnClickListener {
            // Until the list has loaded there is no item to select, so confirm does nothing.
            if (lawyerAdapter.itemCount == 0) return@setOnClickListener
            onFilter.invoke(lawyerAdapter.getSelectLawyer())
            dismiss()
        }
        getLawyerList()
    }

    /**
     * The network call runs on the IO dispatcher and the result is applied on Main; a failed
     * result leaves the list unchanged.
     */
    private fun getLawyerList() {
        // Request failures are ignored
        CoroutineScope(CoroutineExceptionHandler { _, _ ->
        }).launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                AppNetworkApi.service.getTeamMemberList()
            }
            if (result.isSucces) {
                lawyerAdapter.setList(result.data)
            }
        }
    }

}

/*
 * Shows a two-entry menu and opens the case manager or contract manager screen depending on which
 * row is tapped.
 */
package com.wellelor.ai.lawyer.manager

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.WriteTypeEntity
import com.wellelor.ai.lawyer.write.WriteTypeAdapter
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.databinding.ActivityNormalRecyclerBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ManagerSystemActivity : BaseActivity<BaseViewModel, ActivityNormalRecyclerBinding>() {

    private val typeAdapter = WriteTypeAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "管理系统"
        mDatabind.listLayout.listRecyclerView.adapter = typeAdapter
        // Tapped positions follow the order of getTypeList, so position 0 opens case management
        // and 1 opens contract management; other positions do nothing.
        typeAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    ActivityUtils.startActivity(CaseManagerActivity::class.java)
                }

                1 -> {
                    ActivityUtils.startActivity(ContractManagerActivity::class.java)
                }
            }
        }
        typeAdapter.setList(getTypeList())
    }

    /**
     * Each entry has an id, an icon, a title and a subtitle; the ids 1 and 2 are not used for
     * navigation, which depends only on list position.
     */
    private fun getTypeList(): List<WriteTypeEntity> {
        return listOf(
            WriteTypeEntity(
                1,
                R.mipmap.icon_manager_type_1,
                "案件管理",
                "帮您管理整理案件"
            ),
            WriteTypeEntity(
                2,
                R.mipmap.icon_manager_type_2,
                "合同管理",
                "帮您管理整理合同"
            )
        )
    }

}

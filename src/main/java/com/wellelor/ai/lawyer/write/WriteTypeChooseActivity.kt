/*
 * Shows the five writing categories in a list and opens WriteContractCategoryActivity for the one
 * the user taps. The adapter's rows come from getTypeList's fixed entries. The click handler maps
 * a row to a WriteType by its position, not by the entity's ID. Because of this, the order of
 * getTypeList must match the order of cases in the click handler.
 */
package com.wellelor.ai.lawyer.write

import android.os.Bundle
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.WriteTypeEntity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.databinding.ActivityNormalRecyclerBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WriteTypeChooseActivity : BaseActivity<BaseViewModel, ActivityNormalRecyclerBinding>() {

    private val typeAdapter = WriteTypeAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.root.setBackgroundResource(R.drawable.bg_app_write_doc)
        mDatabind.titleLayout.titleTextView.text = "智能撰写"

        mDatabind.listLayout.listRecyclerView.adapter = typeAdapter
        // Positions follow list order, so position 3 is 答辩状 and position 4 is 其他, though their
        // entity IDs are 5 and 4.
        typeAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    // 合同
                    WriteContractCategoryActivity.openActivity(WriteType.合同)
                }
                1 -> {
                    // 诉讼
                    WriteContractCategoryActivity.openActivity(WriteType.诉讼)
                }
                2 -> {
                    // 公证
                    WriteContractCategoryActivity.openActivity(WriteType.公证)
                }
                3 -> {
                    // 答辩状
                    WriteContractCategoryActivity.openActivity(WriteType.答辩状)
                }
                4 -> {
                    // 其他
                    WriteContractCategoryActivity.openActivity(WriteType.其他)
                }
            }
        }

        typeAdapter.setList(getTypeList())
    }

    private fun getTypeList(): List<WriteTypeEntity> {
        // Entries are listed by display order, not by ID: the entity with ID 5 comes before the
        // one with ID 4.
        return listOf(
            WriteTypeEntity(1, R.mipmap.icon_write_type_1, "合同", "为你生成一份专属合同"),
            WriteTypeEntity(2, R.mipmap.icon_write_type_2, "诉讼", "为你起草一份专属诉讼状"),
            WriteTypeEntity(3, R.mipmap.icon_write_type_3, "公证", "为你提供公证书撰写服务"),
            WriteTypeEntity(5, R.mipmap.icon_write_type_5, "答辩状", "为你提供答辩状撰写服务"),
            WriteTypeEntity(4, R.mipmap.icon_write_type_4, "其他", "为你提供其他撰写服务"),
        )
    }
}

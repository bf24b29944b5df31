/*
 * Shows the details of one case. The companion starts the screen with a case id in the extras,
 * initView asks the view model for that case, and the observed result fills the header views and a
 * list of labelled sections. Sections after keywords and basic facts are added only when their
 * text is non-empty, so the order of the if-blocks is the display order.
 */
package com.wellelor.ai.lawyer.case_

import android.os.Bundle
import android.text.Html
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.databinding.ActivityCaseDetailBinding
import com.wellelor.ai.lawyer.entity.CaseLawyerDetailEntity
import com.wellelor.lib.base.BaseActivity

class CaseDetailActivity:BaseActivity<CaseViewModel, ActivityCaseDetailBinding>(){
    companion object{
        /**
         * The key must match the one read in initView.
         */
        fun openActivity(caseId:Int){
            ActivityUtils.startActivity(
                bundleOf("caseId" to caseId),CaseDetailActivity::class.java)
        }
    }

    private val infoAdapter = DetailInfoAdapter()

    override fun createObserver() {
        mViewModel.caseDetailResult.observe(this){
            updateView(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to 0, which is still sent to the view model.
        val caseId=intent.getIntExtra("caseId",0)
        mDatabind.titleLayout.titleTextView.text="案例详情"
        mDatabind.detailRecyclerView.adapter=infoAdapter

        mViewModel.getCaseDetail(caseId)
    }

    private fun updateView(detail:CaseLawyerDetailEntity){
        mDatabind.titleTextView.text=Html.fromHtml(detail.name, 0)
        mDatabind.brieflyTextView.text=Html.fromHtml(detail.caseAccusation, 0)
        mDatabind.numberTextView.text="入库编号 ${detail.caseNo}"
        mDatabind.dateTextView.text="入库日期 ${detail.caseDate}"


        // These first two sections are always shown, even when their text is empty.
        val list = mutableListOf(
            DetailInfoEntity("关键词",detail.keywords),
            DetailInfoEntity("基本案情",detail.caseBase),
        )
        if(detail.refereeCause.isNotEmpty()){
            list.add(DetailInfoEntity("裁判理由",detail.refereeCause))
        }
        if(detail.refereePoint.isNotEmpty()){
            list.add(DetailInfoEntity("裁判要旨",detail.refereePoint))
        }
        if(detail.relateLaws.isNotEmpty()){
            list.add(DetailInfoEntity("相关法条",detail.relateLaws))
        }
        if(detail.refereeResult.isNotEmpty()){
            list.add(DetailInfoEntity("裁判结果",detail.refereeResult))
        }
        if(detail.relateIndex.isNotEmpty()){
            list.add(DetailInfoEntity("关联索引",detail.relateIndex))
        }
        infoAdapter.setList(list)
    }
}

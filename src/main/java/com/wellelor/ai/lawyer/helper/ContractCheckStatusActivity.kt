/*
 * Screen shown while a contract review is being processed. It loads a .pag asset into the progress
 * view and offers two exits: finishing returns to whatever lies beneath, and the home button
 * leaves through the record list.
 */
package com.wellelor.ai.lawyer.helper

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.databinding.ActivityContractCheckStatusBinding
import com.wellelor.ai.lawyer.home.ChangeTabEvent
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.postEvent
import com.wellelor.lib.widget.load
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ContractCheckStatusActivity : BaseActivity<BaseViewModel, ActivityContractCheckStatusBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "合同审查"
        mDatabind.continueUploadImageView.setOnClickListener {
            finish()
        }
        mDatabind.progressImageView.load("合同审查.pag")
        // Opens the record list, closes any open upload activity, finishes this screen, and posts
        // ChangeTabEvent(5).
        mDatabind.back2HomeImageView.setOnClickListener {
            ActivityUtils.startActivity(ContractCheckRecordActivity::class.java)
            ActivityUtils.finishActivity(ContractCheckUploadActivity::class.java)
            finish()
            postEvent(ChangeTabEvent(5))
        }
    }

}

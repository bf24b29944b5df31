/*
 * Lists agreement pages from the init config and opens the tapped one in AppWebActivity with its
 * stored value and name.
 */
package com.wellelor.ai.lawyer.user

import android.os.Bundle
import com.wellelor.ai.lawyer.databinding.ActivityUserAgreementBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.ui.AppWebActivity
import com.wellelor.lib.util.UserInfoManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UserAgreementActivity : BaseActivity<BaseViewModel,ActivityUserAgreementBinding>() {
    private val settingAdapter = SettingAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "协议"
        mDatabind.settingRecyclerView.adapter = settingAdapter
        settingAdapter.setOnItemClickListener { adapter, view, position ->
            val item = settingAdapter.getItem(position)
            AppWebActivity.openActivity(item.value,item.name)
        }

        val settingList = ArrayList<SettingEntity>()
        val clientAgreement = UserInfoManager.getInitConfig("client.app.agreement")
        // The config entry must be a list; if it is missing or of any other type, the screen shows
        // an empty list.
        val config = clientAgreement as? List<*>
        config?.run {
            for(item in this) {
                // Items that are not maps are skipped, as are items whose type is "sdk" or
                // "permission". Each remaining item becomes a SettingEntity built from its name
                // and url.
                val admin = if (item is Map<*, *>) item as Map<Any?, Any?> else continue
                if(admin["type"] == "sdk" || admin["type"] == "permission") continue
                settingList.add(SettingEntity(admin["name"].toString(), admin["url"].toString()))
            }
        }

        settingAdapter.setList(settingList)
    }
}

/*
 * Lets the user pick a speech voice from the list the view model builds for the cached user. A tap
 * highlights the row and sends its voiceId as the "voice" field. After a successful update, the
 * user info is fetched again.
 */
package com.wellelor.ai.lawyer.user

import android.os.Bundle
import com.baidu.tts.AudioModule
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.databinding.ActivityNormalRecyclerBinding
import me.hgj.jetpackmvvm.state.ResultState

class VoiceSettingActivity : BaseActivity<VoiceSettingViewModel, ActivityNormalRecyclerBinding>() {
    private val voiceAdapter = VoiceAdapter()

    override fun createObserver() {
        // Only a success triggers the re-fetch. Loading and error states are ignored.
        mViewModel.updateInfoResult.observe(this) {
            when (it) {
                is ResultState.Success -> {
                    mViewModel.getUserInfo()
                }

                else -> {}
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "切换声音"
        mDatabind.listLayout.listRecyclerView.adapter = voiceAdapter
        voiceAdapter.setOnItemClickListener { _, _, i ->
            voiceAdapter.selectedIndex = i
            val item = voiceAdapter.getItem(i)
            mViewModel.updateUserInfo(mapOf("voice" to item.voiceId))
        }
        // The list is set before the first selection, so the position lookup for
        // AudioModule.default searches the filled list.
        voiceAdapter.setList(mViewModel.voiceList)
        voiceAdapter.selectedIndex = voiceAdapter.getItemPosition(AudioModule.default)
    }
}

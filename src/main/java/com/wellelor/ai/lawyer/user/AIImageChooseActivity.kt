/*
 * Lets the user pick one of three assistant images, preview it as the screen background, and save
 * the choice to their profile. initView restores the stored choice and wires the three image views
 * so that selecting one clears the others. The next button sends the selected key through
 * updateUserInfo. When that update succeeds, createObserver reads the selection again from the
 * views, updates the cached user info, posts refresh and selection events, and closes the screen.
 */
package com.wellelor.ai.lawyer.user

import android.os.Bundle
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.guide.AIImageSelectEvent
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.event.UserInfoRefreshEvent
import com.wellelor.lib.ui.model.UserViewModel
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.postEvent
import com.wellelor.ai.lawyer.databinding.ActivityAiImageChooseBinding
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus

class AIImageChooseActivity : BaseActivity<UserViewModel, ActivityAiImageChooseBinding>() {

    override fun createObserver() {
        // Non-success states fall through to the empty branch, so the screen stays open and the
        // user can tap next again.
        mViewModel.updateInfoResult.observe(this) {
            when (it) {
                is ResultState.Success -> {
                    EventBus.getDefault().post(UserInfoRefreshEvent())
                    // The key comes from the views' selected state rather than from the sent map;
                    // if no view is selected it falls back to "xiaoLv", the same default initView
                    // uses.
                    val image = if (mDatabind.chooseLayout.xiaoLvImageView.isSelected) {
                        "xiaoLv"
                    } else if (mDatabind.chooseLayout.xiaoFaImageView.isSelected) {
                        "xiaoFa"
                    } else if (mDatabind.chooseLayout.xiaoMengImageView.isSelected) {
                        "xiaoMeng"
                    } else {
                        "xiaoLv"
                    }
                    // This updates the locally cached user info so later readers see the new image
                    // without a refetch; it does nothing when userInfo is null.
                    UserInfoManager.userInfo?.image = image
                    postEvent(AIImageSelectEvent(image))
                    this.finish()
                }
                else -> {
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "AI法律助手"
        val chooseLayout = mDatabind.chooseLayout
        // Each listener clears the other two views before selecting its own, so after any click
        // exactly one image is selected and the background matches it.
        chooseLayout.xiaoLvImageView.setOnClickListener {
            chooseLayout.xiaoFaImageView.isSelected = false
            chooseLayout.xiaoMengImageView.isSelected = false
            it.isSelected = true
            mDatabind.bgImageImageView.setImageResource(R.mipmap.bg_person_xiao_lv)
        }
        chooseLayout.xiaoFaImageView.setOnClickListener {
            chooseLayout.xiaoLvImageView.isSelected = false
            chooseLayout.xiaoMengImageView.isSelected = false
            it.isSelected = true
            mDatabind.bgImageImageView.setImageResource(R.mipmap.bg_person_xiao_fa)
        }
        chooseLayout.xiaoMengImageView.setOnClickListener {
            chooseLayout.xiaoLvImageView.isSelected = false
            chooseLayout.xiaoFaImageView.isSelected = false
            it.isSelected = true
            mDatabind.bgImageImageView.setImageResource(R.mipmap.bg_person_xiao_meng)
        }
        // Any stored value other than "xiaoFa" or "xiaoMeng", including null, preselects "xiaoLv",
        // so one view is selected before next can be tapped.
        when (UserInfoManager.userInfo?.image) {
            "xiaoFa" -> {
                chooseLayout.xiaoFaImageView.isSelected = true
                mDatabind.bgImageImageView.setImageResource(R.mipmap.bg_person_xiao_fa)
            }

            "xiaoMeng" -> {
                chooseLayout.xiaoMengImageView.isSelected = true
                mDatabind.bgImageImageView.setImageResource(R.mipmap.bg_person_xiao_meng)
            }

            else -> {
                chooseLayout.xiaoLvImageView.isSelected = true
                mDatabind.bgImageImageView.setImageResource(R.mipmap.bg_person_xiao_lv)
            }
        }
        // The map gets a single "image" entry for whichever view is selected, checked in the same
        // order as the observer uses.
        chooseLayout.nextTextView.setOnClickListener { _ ->
            val param = mutableMapOf<String, Any>()
            if (chooseLayout.xiaoLvImageView.isSelected) {
                param["image"] = "xiaoLv"
            } else if (chooseLayout.xiaoFaImageView.isSelected) {
                param["image"] = "xiaoFa"
            } else if (chooseLayout.xiaoMengImageView.isSelected) {
                param["image"] = "xiaoMeng"
            }
            mViewModel.updateUserInfo(param, true)
        }
    }
}

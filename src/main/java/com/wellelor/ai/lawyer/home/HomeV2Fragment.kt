/*
 * Routes taps on a home screen to feature activities, and adds imported, album or scanned files to
 * CaseManager before opening AllFileActivity. Every click goes through the single onClick
 * dispatcher except the letter banner, whose own listener also logs a behavior event. The letter
 * completion reminder is checked after resume, login and refresh, and dismissed on pause, hide and
 * logout. EventBus subscriptions for login, logout and scan results are registered in initView and
 * removed in onDestroyView, so they follow the view's lifetime rather than the fragment's.
 */
package com.wellelor.ai.lawyer.home

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.brirarel.filescan.FileScanActivity
import com.brirarel.filescan.PDFFileScanEvent
import com.brirarel.filescan.util.FileImageUtil
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.FragmentHomeV2Binding
import com.wellelor.ai.lawyer.file.AddFileChooseDialog
import com.wellelor.ai.lawyer.file.AddFileType
import com.wellelor.ai.lawyer.file.AllFileActivity
import com.wellelor.ai.lawyer.file.FileSummarizeActivity
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.ai.lawyer.helper.ContractCheckUploadActivity
import com.wellelor.ai.lawyer.image.ImageConstant
import com.wellelor.ai.lawyer.letter.LawyerLetterActivity
import com.wellelor.ai.lawyer.letter.LetterCompletionReminder
import com.wellelor.ai.lawyer.manager.ManagerSystemActivity
import com.wellelor.ai.lawyer.recharge.AppRechargeDialog
import com.wellelor.ai.lawyer.user.AIImageChooseActivity
import com.wellelor.ai.lawyer.write.WriteTypeChooseActivity
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.event.LoginEvent
import com.wellelor.lib.event.LogoutEvent
import com.wellelor.lib.util.UserBehaviorUtil
import com.wellelor.lib.util.UserClickUtil
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.postEvent
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.selectFile
import com.wellelor.lib.util.unregisterEvent
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * Keeps no state of its own beyond the two lazy helpers; every refresh re-reads what it shows from
 * UserInfoManager.
 */
class HomeV2Fragment : BaseFragment<BaseViewModel, FragmentHomeV2Binding>(), View.OnClickListener {
    /**
     * Lazy, so the reminder is built on the first check or dismiss; a dismiss before any check
     * still builds it.
     */
    private val letterCompletionReminder by lazy { LetterCompletionReminder(this) }

    /**
     * Built on the first import tap and reused afterwards; each handled branch opens
     * AllFileActivity only from CaseManager's completion callback.
     */
    private val addFileDialog by lazy {
        AddFileChooseDialog(requireContext()) {
            when (it) {
                AddFileType.微信文档 -> {}
                AddFileType.系统文档 -> {
                    requireActivity().selectFile {
                        // Only the first selected path is used, and the cast expects selectFile to
                        // hand back strings.
                        val filePath = it[0] as String
                        // Copy into the app's save dir; fall back to "docx" when the extension is empty
                        val destPath =
                            "${FileImageUtil.getSaveDir()}/${System.currentTimeMillis()}.${filePath.substringAfterLast(".").ifEmpty { "docx" }}"
                        FileUtils.copy(filePath, destPath)
                        // The display name comes from the source file while the stored path is the
                        // copy; the fourth argument traces as report.PDF to 1, since the suffix
                        // test ignores case, and notes.docx to 2.
                        CaseManager.addCaseFile(
                            File(filePath).name,
                            0,
                            "",
                            if (filePath.endsWith(".pdf", ignoreCase = true)) 1 else 2,
                            destPath
                        ) {
                            ActivityUtils.startActivity(AllFileActivity::class.java)
                        }
                    }
                }

                AddFileType.相册 -> {
                    // Album images are registered at their own path without copying, with 0 as the
                    // fourth argument.
                    FileImageUtil.selectImageFromAlbum(requireContext()) {
                        CaseManager.addCaseFile(File(it).name, 0, "", 0, it) {
                            ActivityUtils.startActivity(AllFileActivity::class.java)
                        }
                    }
                }
            }
        }
    }

    fun checkLetterPrompts() {
        // Returns before the view exists or after it is destroyed, since posting needs a view.
        val rootView = view ?: return
        // Posting defers the check to a later message; by then the fragment may have been removed,
        // so isAdded and view are tested again inside the runnable.
        rootView.post {
            if (isAdded && view != null) {
                letterCompletionReminder.check()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkLetterPrompts()
    }

    override fun onPause() {
        letterCompletionReminder.dismiss()
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only hiding acts here; becoming visible again does not re-run the check from this
        // method.
        if (hidden) {
            letterCompletionReminder.dismiss()
        }
    }

    @Subscribe
    fun onLetterLogin(event: LoginEvent) {
        checkLetterPrompts()
    }

    @Subscribe
    fun onLetterLogout(event: LogoutEvent) {
        letterCompletionReminder.dismiss()
    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregisterEvent in onDestroyView; keep the two symmetric so a recreated view
        // does not call registerEvent again without a matching unregister.
        registerEvent(this)
        mDatabind.historyImageView.setOnClickListener(this)
        mDatabind.companyHistoryImageView.setOnClickListener(this)
        mDatabind.conversationImageView.setOnClickListener(this)
        mDatabind.contractImageView.setOnClickListener(this)
        mDatabind.aiSceneImageView.setOnClickListener(this)
        mDatabind.allFileTextView.setOnClickListener(this)
        mDatabind.scanImageView.setOnClickListener(this)
        mDatabind.importImageView.setOnClickListener(this)
        mDatabind.summarizeImageView.setOnClickListener(this)
        mDatabind.changeLayout.setOnClickListener(this)
        // A null config counts as disabled because the result is compared with true.
        mDatabind.lawyerLetterBanner.isVisible =
            UserInfoManager.getInitConfig()?.lawyerLetterBannerEnabled() == true
        mDatabind.lawyerLetterBanner.setOnClickListener {
            UserBehaviorUtil.postToService("user.letter.banner.click")
            LawyerLetterActivity.open(false)
        }
    }


    /**
     * Re-reads the banner flag, avatars, background and free-trial label each time, so changes
     * made on other screens show up here.
     */
    override fun onFragmentRefresh() {
        super.onFragmentRefresh()
        checkLetterPrompts()
        mDatabind.lawyerLetterBanner.isVisible =
            UserInfoManager.getInitConfig()?.lawyerLetterBannerEnabled() == true
        // Show the two avatars other than the user's chosen one
        when (UserInfoManager.getUserInfo()?.image) {
            "xiaoLv" -> {
                mDatabind.demoAvatarImageView1.setImageResource(R.mipmap.icon_person_small_xiao_fa)
                mDatabind.demoAvatarImageView2.setImageResource(R.mipmap.icon_person_small_xiao_meng)
            }

            "xiaoMeng" -> {
                mDatabind.demoAvatarImageView1.setImageResource(R.mipmap.icon_person_small_xiao_lv)
                mDatabind.demoAvatarImageView2.setImageResource(R.mipmap.icon_person_small_xiao_fa)
            }

            "xiaoFa" -> {
                mDatabind.demoAvatarImageView1.setImageResource(R.mipmap.icon_person_small_xiao_lv)
                mDatabind.demoAvatarImageView2.setImageResource(R.mipmap.icon_person_small_xiao_meng)
            }
        }
        mDatabind.aiImageImageView.setImageResource(ImageConstant.getBackgroundImage())
        // Shown only for non-VIP users when the exemption flag is exactly true; a missing flag
        // hides it.
        mDatabind.freeExperienceTextView.isVisible =
            !UserInfoManager.isVip() && UserInfoManager.getInitConfig("client.limited.exemption.enable") == true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.history_imageView -> postEvent(OpenDrawerEvent())
            // With company pay on, a companyId of 5 opens ManagerSystemActivity, while a missing
            // user or companyId 0 opens AppRechargeDialog; with it off, access depends on the
            // "manager" click limit instead.
            R.id.company_history_imageView -> {
                if (UserInfoManager.isOpenCompanyPay()) {
                    if ((UserInfoManager.getUserInfo()?.companyId ?: 0) > 0) {
                        ActivityUtils.startActivity(ManagerSystemActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(AppRechargeDialog::class.java)
                    }
                } else if (UserClickUtil.checkLimit("manager")) {
                    ActivityUtils.startActivity(ManagerSystemActivity::class.java)
                }
            }

            R.id.conversation_imageView -> QuestionConversationActivity.openActivity()

            R.id.contract_imageView -> ContractCheckUploadActivity.openActivity()

            R.id.ai_scene_imageView -> ActivityUtils.startActivity(WriteTypeChooseActivity::class.java)

            R.id.scan_imageView -> FileScanActivity.openActivity()


            R.id.all_file_textView -> ActivityUtils.startActivity(AllFileActivity::class.java)

            R.id.import_imageView -> addFileDialog.show()


            // The activity opens only from the callback, once the asynchronous "summarize" limit
            // check lets it through.
            R.id.summarize_imageView -> UserClickUtil.checkLimitAsync("summarize") {
                ActivityUtils.startActivity(FileSummarizeActivity::class.java)
            }

            R.id.change_layout -> {
                ActivityUtils.startActivity(AIImageChooseActivity::class.java)
            }
        }
    }

    @Subscribe
    fun onScanResult(event: PDFFileScanEvent) {
        CaseManager.addCaseFile(event.name, event.folderId, event.caseType, 1, event.filePath) {
            ActivityUtils.startActivity(AllFileActivity::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A LoginEvent arriving between view destruction and this call still reaches
        // checkLetterPrompts, which returns at once because view is null.
        unregisterEvent(this)
    }
}

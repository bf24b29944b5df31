/*
 * Tests FileFolderChooseActivity in its two modes. In move mode, opened with file ids, a folder
 * and then a type under it must be chosen before confirm is enabled, and the file lands in that
 * folder and type. In choose mode, opened with ChooseType.选择, confirm hands a folder id back as
 * the result. Each test starts with one folder and one top-level file, and relies on the ids they
 * receive.
 */
package com.wellelor.ai.lawyer.file

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.brirarel.filescan.R
import com.brirarel.filescan.util.ChooseType
import com.wellelor.ai.lawyer.file.realm.CaseFolder
import com.wellelor.ai.lawyer.file.realm.CaseManager
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FileFolderChooseActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        // Realm gets a default configuration before CaseManager uses it.
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
        CaseManager.init()
        CaseManager.addCaseFolder("劳动纠纷")
        // This file gets id 1 and folder 0, the ids the first test relies on.
        CaseManager.addCaseFile("a.pdf", 0, "", 1, "/case/a.pdf")
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Taps through the view, then idles, since the list refreshes through posted work.
     */
    private fun tap(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * The adapter holds either folders or plain type names; a type row is read as its string.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        (list.adapter as FolderAdapter).getItem(it).let { item -> (item as? String) ?: (item as CaseFolder).name }
    }

    @Test
    fun aMoveWaitsForTheTypeThenPutsTheFileInTheFolderUnderIt() {
        // openActivity with file id 1 starts move mode; its intent is then claimed and built.
        FileFolderChooseActivity.openActivity(arrayListOf(1))
        val activity = Robolectric.buildActivity(FileFolderChooseActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = activity.mDatabind.folderRecyclerView
        assertEquals(listOf("已审核文档", "劳动纠纷"), rows(list))
        // Confirm stays disabled until a type is chosen.
        assertFalse(activity.mDatabind.confirmTextView.isEnabled)

        tap(list, 1)
        // Tapping a folder replaces the rows with its six types.
        assertEquals(listOf("代理合同", "证据区", "起诉状", "答辩状", "判决书", "其他"), rows(list))
        assertFalse(activity.mDatabind.confirmTextView.isEnabled)
        activity.mDatabind.confirmTextView.performClick()
        idle()
        // A confirm click before a type is chosen leaves the file at folder 0.
        assertEquals(0, CaseManager.getCaseFile(1)!!.folderId)

        // Row 1 is 证据区, and choosing it enables confirm.
        tap(list, 1)
        assertTrue(activity.mDatabind.confirmTextView.isEnabled)
        activity.mDatabind.confirmTextView.performClick()
        idle()
        assertTrue(activity.isFinishing)
        // 劳动纠纷 has id 2 here, and the file is now listed under it in 证据区.
        assertEquals(listOf("a.pdf"), CaseManager.getFileListInFolder(2, "证据区").map { it.name })
    }

    @Test
    fun aFolderMadeWhileChoosingIsTheOneChosen() {
        val activity = Robolectric.buildActivity(FileFolderChooseActivity::class.java,
            Intent(app, FileFolderChooseActivity::class.java)
                .putExtra("chooseType", ChooseType.选择).putExtra("title", "选择存储位置")).setup().get()
        assertEquals("选择存储位置", activity.mDatabind.titleLayout.titleTextView.text.toString())

        activity.mDatabind.titleLayout.functionTextView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.name_editText).setText("合同纠纷")
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        idle()
        // A folder made here is listed right after 已审核文档, ahead of the older 劳动纠纷.
        assertEquals(listOf("已审核文档", "合同纠纷", "劳动纠纷"), rows(activity.mDatabind.folderRecyclerView))

        // Confirm without tapping a row returns the folder just made, id 3.
        activity.mDatabind.confirmTextView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(3, shadowOf(activity).resultIntent.getIntExtra("chooseFileId", 0))
    }
}

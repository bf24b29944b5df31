/*
 * Exercises the case file manager through its screens. Folders are made from a name dialog, and a
 * document comes in through the system picker. Rows are moved or deleted through each row's
 * operation dialog, and a move is finished in FileFolderChooseActivity. Every step idles the main
 * looper before checking, because CaseManager changes reach the lists only after posted work runs.
 * TemporaryFolder supplies the file the picker hands back.
 */
package com.wellelor.ai.lawyer.file

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.file.realm.CaseFile
import com.wellelor.ai.lawyer.file.realm.CaseFolder
import com.wellelor.ai.lawyer.file.realm.CaseManager
import java.io.File
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Case folders and files. */
@RunWith(RobolectricTestRunner::class)
class AllFileActivityTest {
    /**
     * Holds the source file the fake picker returns; JUnit removes it after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        // Every list below starts with the folder 已审核文档, which the tests expect to exist from the
        // start.
        CaseManager.init()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Rows are read from the adapter, not from views, so every item counts whether it is laid out
     * or not. An item that is neither a folder nor a file shows as ?.
     */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        when (val item = (list.adapter as FileAdapter).getItem(it)) {
            is CaseFolder -> item.name
            is CaseFile -> item.name
            else -> "?"
        }
    }

    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** ⋯ on a row, then the operation named [text]. */
    private fun operate(list: RecyclerView, position: Int, text: String) {
        row(list, position).findViewById<View>(R.id.operation_imageView).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The three operation views are searched by their label, so the operation is chosen by its
        // text.
        listOf(R.id.rename_textView, R.id.move_textView, R.id.delete_textView).map { dialog.findViewById<TextView>(it) }
            .first { it.text.toString() == text }.performClick()
        idle()
    }

    /**
     * Fills the dialog opened last, so the button that opens the name dialog must be clicked
     * first.
     */
    private fun newFolder(name: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.name_editText).setText(name)
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        idle()
    }

    @Test
    fun aFolderGetsAnImportedFileMovedInAndDeletingItTakesTheFileOffTheDisk() {
        val activity = Robolectric.buildActivity(AllFileActivity::class.java).setup().get()
        val list = activity.mDatabind.fileRecyclerView
        activity.mDatabind.newFileImageView.performClick()
        newFolder("劳动纠纷")
        // A new folder is listed after 已审核文档.
        assertEquals(listOf("已审核文档", "劳动纠纷"), names(list))

        // The system picker hands back a.pdf
        activity.mDatabind.importDocImageView.performClick()
        idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val pdf = folder.newFile("a.pdf").apply { writeBytes("%PDF-1.4 a".toByteArray()) }
        // The picker's result is delivered straight back to the activity with a file Uri.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        idle()
        assertEquals(listOf("已审核文档", "劳动纠纷", "a.pdf"), names(list))
        val file = CaseManager.getNoFolderFile().single()
        // fileType 1 is what this PDF import is stored as.
        assertEquals(1, file.fileType)
        // The import stores a copy under filesDir/case with the same bytes.
        val copy = File(file.localPath)
        assertEquals(File(app.filesDir, "case"), copy.parentFile)
        assertEquals("%PDF-1.4 a", copy.readText())

        // 移动: into 劳动纠纷, under 证据区
        operate(list, 2, "移动")
        // Move opens the chooser by intent, and the test builds the chooser from that intent.
        val chooser = Robolectric.buildActivity(FileFolderChooseActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val folders = chooser.mDatabind.folderRecyclerView
        // The first tap opens 劳动纠纷 and lists its types. The second tap picks the type at row 1,
        // 证据区.
        row(folders, 1).performClick()
        idle()
        row(folders, 1).performClick()
        chooser.mDatabind.confirmTextView.performClick()
        idle()
        // The moved file leaves the top level.
        assertEquals(listOf("已审核文档", "劳动纠纷"), names(list))

        row(list, 1).performClick()
        val info = Robolectric.buildActivity(FileInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("劳动纠纷", info.mDatabind.titleLayout.titleTextView.text.toString())
        val tabs = info.mDatabind.fileTab.navigator as CommonNavigator
        // Each tab title carries that type's file count: one in 证据区, none in 代理合同.
        assertEquals("证据区(1)", (tabs.getPagerTitleView(1) as TextView).text.toString())
        assertEquals("代理合同(0)", (tabs.getPagerTitleView(0) as TextView).text.toString())

        // Deleting the folder removes the file record and its copy on disk along with it.
        operate(list, 1, "删除")
        assertEquals(listOf("已审核文档"), names(list))
        assertNull(CaseManager.getCaseFile(file.id))
        assertFalse(copy.exists())
    }

    @Test
    fun aFolderNameThatIsTakenIsRefused() {
        val activity = Robolectric.buildActivity(AllFileActivity::class.java).setup().get()
        activity.mDatabind.newFileImageView.performClick()
        // The existing folder's name is used again.
        newFolder("已审核文档")

        assertEquals("文件夹名已存在", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("已审核文档"), names(activity.mDatabind.fileRecyclerView))
        // No second folder is stored.
        assertTrue(CaseManager.getAllFolderList().size == 1)
    }
}

/*
 * Exercises CaseManager on a fresh default Realm. It covers folder creation, folder order and
 * rename rules, file records filtered by case type, moves out of folders, and deletions that
 * remove files from disk. Each test first initialises Utils and Realm, then calls
 * CaseManager.init, so init always runs against a configured Realm. Calls that take a callback
 * deliver it through the main looper, which is why the tests idle the looper before reading what
 * the callback set.
 */
package com.wellelor.ai.lawyer.file.realm

import android.os.Looper
import com.blankj.utilcode.util.Utils
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CaseManagerTest {
    /**
     * Scanned files live under filesDir/case, so deletions can be checked with File.exists.
     */
    private val caseDir = File(RuntimeEnvironment.getApplication().filesDir, "case")

    @Before
    fun freshRealm() {
        Utils.init(RuntimeEnvironment.getApplication())
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
        CaseManager.init()
    }

    private fun scan(name: String) = File(caseDir.apply { mkdirs() }, name).apply { writeText("page") }

    @Test
    fun initPinsFolderOneAndFolderNamesStayUnique() {
        // A second init adds no folder: the ids below stop at 3, which accounts for init's folder
        // 1 plus the two added here.
        CaseManager.init()
        var added: CaseFolder? = null
        CaseManager.addCaseFolder("合同纠纷") { added = it }
        CaseManager.addCaseFolder("劳动仲裁")
        shadowOf(Looper.getMainLooper()).idle()

        // The first added folder gets id 2 because init already holds id 1.
        assertEquals(2, added!!.id)
        // Folder 1 stays first, and the rest follow newest first, so 3 comes before 2.
        assertEquals(listOf(1, 3, 2), CaseManager.getAllFolderList().map { it.id })
        assertEquals(listOf("已审核文档", "劳动仲裁"), CaseManager.getNewestFolderList().map { it.name })
        assertFalse(CaseManager.folderNameEnable("合同纠纷"))
        // Renaming folder 3 to a name already taken only toasts and leaves its name unchanged.
        CaseManager.renameFolder("合同纠纷", CaseManager.getCaseFolder(3)!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("文件夹名已存在", ShadowToast.getTextOfLatestToast())
        assertEquals("劳动仲裁", CaseManager.getCaseFolder(3)!!.name)
        // A free name applies at once; it is read back without idling the looper.
        CaseManager.renameFolder("借贷", CaseManager.getCaseFolder(3)!!)
        assertEquals("借贷", CaseManager.getCaseFolder(3)!!.name)
    }

    @Test
    fun aTypeOutsideCaseTypeIsOtherAndMovesKeepItUnlessGivenOne() {
        // File names come from the last path segment, with ids 1 and 2 in path order; c.docx then
        // gets id 3.
        CaseManager.addCaseFiles(listOf("/s/a.pdf", "/s/b.pdf"), 1, "起诉状", 1)
        CaseManager.addCaseFile("c.docx", 1, "收据", 2, "/s/c.docx")

        assertEquals(3, CaseManager.getFileCountInFolder(1))
        // Files in a folder are listed newest first, so b.pdf comes before a.pdf.
        assertEquals(listOf("b.pdf", "a.pdf"), CaseManager.getFileListInFolder(1, "起诉状").map { it.name })
        // 收据 is not one of the case types, so only file 3 counts as other.
        assertEquals(listOf(3), CaseManager.getOtherFileListInFolder(1).map { it.id })
        assertEquals(1, CaseManager.getOtherFileCountInFolder(1))

        // Folder 0 means no folder. Id 99 has no record and is passed over, and a null type keeps
        // each file's own case type. File 2 is moved next with 证据区, which replaces its type.
        CaseManager.moveFilesIntoNewFolder(listOf(1, 3, 99), 0, null)
        CaseManager.moveFilesIntoNewFolder(listOf(2), 0, "证据区")
        assertEquals(0, CaseManager.getFileCountInFolder(1))
        // The no-folder list runs newest first, ids 3, 2, 1, giving 收据, 证据区 and 起诉状.
        assertEquals(listOf("收据", "证据区", "起诉状"), CaseManager.getNoFolderFile().map { it.caseType })
    }

    @Test
    fun deletingAFolderTakesItsFilesOffTheDisk() {
        val inFolder = listOf(scan("p1.jpg"), scan("p2.jpg"))
        val kept = scan("p3.jpg")
        CaseManager.addCaseFolder("合同纠纷")
        // These two files go into folder 2, the one just added, while p3.jpg stays in folder 1.
        CaseManager.addCaseFiles(inFolder.map { it.path }, 2, "判决书", 1)
        CaseManager.addCaseFile("p3.jpg", 1, "判决书", 1, kept.path)
        var ended = false
        // The callback fires only after idling. By then folder 2's files are gone from disk and
        // its record is removed, while folder 1's file is untouched.
        CaseManager.deleteFolder(2) { ended = true }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ended)
        assertTrue(inFolder.none { it.exists() })
        assertEquals(null, CaseManager.getCaseFolder(2))
        assertEquals(listOf(3), CaseManager.getFileListInFolder(1, "判决书").map { it.id })
        // deleteFile removes both the disk file and the record before any idling.
        CaseManager.deleteFile(3) {}
        assertFalse(kept.exists())
        assertEquals(null, CaseManager.getCaseFile(3))
    }
}

/*
 * Plain JUnit tests of LetterDraftStore, which keeps drafts per user id under a directory passed
 * to its constructor; TemporaryFolder gives each test an empty one. They cover reading back a
 * save, the version check on saves, the field-length and blank-user checks, and how a payment
 * notice is matched against the stored draft.
 */
package com.wellelor.ai.lawyer.letter

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class LetterDraftStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Every draft built here has the same draftId and revision, and only updatedAt, baseVersion
     * and the description vary.
     */
    private fun draft(updatedAt: Long, baseVersion: Long, description: String = "拖欠货款") =
        JSONObject().put("schema", 1).put("draftId", "d1").put("revision", 1)
            .put("updatedAt", updatedAt).put("baseVersion", baseVersion)
            .put("fields", JSONObject().put("clientName", "张三").put("description", description))

    @Test
    fun savedDraftReadsBackAndAStaleBaseConflicts() {
        val store = LetterDraftStore(folder.root)
        store.save("user-1", draft(1000, 0))
        assertEquals("张三", store.read("user-1").getJSONObject("fields").getString("clientName"))
        // baseVersion 1000 matches the stored updatedAt, so this save is accepted and the stored
        // version becomes 1005.
        store.save("user-1", draft(1005, 1000))
        val stale = assertThrows(IllegalStateException::class.java) {
            // This save is still based on 1000 while the store holds 1005, so it conflicts and
            // keeps the message DRAFT_CONFLICT.
            store.save("user-1", draft(1010, 1000, "另一份说明"))
        }
        assertEquals("DRAFT_CONFLICT", stale.message)
    }

    @Test
    fun overLongFieldAndBlankUserAreRefused() {
        val store = LetterDraftStore(folder.root)
        val long = assertThrows(IllegalArgumentException::class.java) {
            // A single field of 10001 characters is refused with IllegalArgumentException.
            store.save("user-1", draft(1000, 0, "长".repeat(10001)))
        }
        assertEquals("草稿字段过长", long.message)
        // A user id made only of whitespace counts as not logged in, even for a read.
        val blank = assertThrows(IllegalArgumentException::class.java) { store.read(" ") }
        assertEquals("未登录", blank.message)
    }

    @Test
    fun aPaymentNoticeForAnotherRevisionChangesNothingAndABadOrderIdIsRefused() {
        val store = LetterDraftStore(folder.root)
        val notice = JSONObject().put("orderId", "7").put("draftId", "d1").put("revision", 1)
        store.save("user-1", draft(1000, 0).put("notifications", JSONArray().put(notice)))
        val saved = store.read("user-1").toString()

        // The notice is copied through toString, so raising the copy's revision leaves the
        // original untouched. Revision 2 does not match the stored revision 1, so the stored
        // draft's text is unchanged.
        store.paid("user-1", JSONObject(notice.toString()).put("revision", 2))
        assertEquals(saved, store.read("user-1").toString())
        val bad = assertThrows(IllegalArgumentException::class.java) {
            // An orderId that is not all digits is rejected with an exception rather than ignored.
            store.paid("user-1", JSONObject(notice.toString()).put("orderId", "7a"))
        }
        assertEquals("支付通知无效", bad.message)
    }
}

/*
 * Unit tests of three small letter rules. The first is which orders count as finished and unread.
 * The second is the gate that stops home from checking the same user twice at once. The third is
 * the one-time feature notice, whose shown mark is kept under a folder.
 */
package com.wellelor.ai.lawyer.letter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class LetterRulesTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun onlyAPaidFinishedUnreadOrderWithANumericIdIsReminded() {
        // The reminded case has payStatus 2, stage 3 and isRead 2. Each following line changes one
        // thing (isRead 1, a failed production status, payStatus 1, a non-numeric id) and loses
        // the reminder.
        assertTrue(LetterOrder("12", payStatus = 2, stage = 3, isRead = 2).isUnreadCompleted)
        assertFalse(LetterOrder("12", payStatus = 2, stage = 3, isRead = 1).isUnreadCompleted)
        assertFalse(LetterOrder("12", payStatus = 2, stage = 3, productionStatus = "failed", isRead = 2).isUnreadCompleted)
        assertFalse(LetterOrder("12", payStatus = 1, stage = 3, isRead = 2).isUnreadCompleted)
        assertFalse(LetterOrder("12a", payStatus = 2, stage = 3, isRead = 2).isUnreadCompleted)
    }

    @Test
    fun theHomeGateRunsAKeyOnceUntilItFailsOrHomeIsLeft() {
        val gate = LetterHomeCheckGate()
        // begin returns a positive ticket, or -1 while the key is running or has succeeded. finish
        // with false lets the key run again, and finish with true keeps it closed.
        val first = gate.begin("user-1")
        assertEquals(-1, gate.begin("user-1"))
        gate.finish(first, false)
        val again = gate.begin("user-1")
        gate.finish(again, true)
        assertEquals(-1, gate.begin("user-1"))

        // leave makes earlier tickets stale. Finishing this one with true therefore does not close
        // user-2, and a new begin gets a ticket.
        val stale = gate.begin("user-2")
        gate.leave()
        gate.finish(stale, true)
        assertTrue(gate.begin("user-2") > 0)
    }

    @Test
    fun theFeatureNoticeShowsOnceOnAnHttpsPageInTheApp() {
        val notice = LetterFeatureNoticeState(folder.root)
        // shouldShow needs both flags true and a plain https URL. An http page or a URL carrying
        // user info is refused.
        assertFalse(notice.shouldShow(false, true, "https://example.com/letter/"))
        assertFalse(notice.shouldShow(true, false, "https://example.com/letter/"))
        assertFalse(notice.shouldShow(true, true, "http://example.com/letter/"))
        assertFalse(notice.shouldShow(true, true, "https://user@example.com/letter/"))
        assertTrue(notice.shouldShow(true, true, "https://example.com/letter/"))

        notice.markShown()
        // A new state over the same folder reads the saved mark, so the notice is shown once
        // across instances.
        assertFalse(LetterFeatureNoticeState(folder.root).shouldShow(true, true, "https://example.com/letter/"))
    }
}

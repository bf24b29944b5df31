/*
 * Checks that the case and contract draft managers keep form maps as drafts in the default Realm.
 * A save with id 0 creates a draft, a save with an existing id changes only the keys it is given,
 * and a new id is one above the highest id still stored. Every expected id starts at 1, so each
 * test relies on Realm being set up again with its default configuration and starting empty.
 */
package com.wellelor.ai.lawyer.manager

import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DraftManagerTest {
    @Before
    fun freshRealm() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
    }

    @Test
    fun caseDraftSavesReadsBackAndUpdatesUnderItsId() {
        val form = mutableMapOf<String, Any>("principal" to "张三", "typeId" to 3, "remarks" to "欠款")
        CaseDraftManager.save(0, form)
        CaseDraftManager.save(0, mutableMapOf("principal" to "李四"))
        // The first save wrote its new id, 1, back into the map it was given. The second id-0 save
        // therefore became draft 2.
        assertEquals(1, form["id"])
        CaseDraftManager.save(1, mutableMapOf("principal" to "王五", "status" to 2))

        // Draft 1 keeps typeId and remarks from its first save, because the update map held only
        // principal and status.
        val draft = CaseDraftManager.getDraftById(1)!!
        assertEquals(listOf("王五", 3, 2, "欠款"), listOf(draft.principal, draft.typeId, draft.status, draft.remarks))
        // findAllDraft lists the newest id first.
        assertEquals(listOf(2, 1), CaseDraftManager.findAllDraft().map { it.id })
    }

    @Test
    fun contractDraftNextIdIsOneAboveTheHighestLeft() {
        repeat(3) { ContractDraftManager.save(0, mutableMapOf("name" to "租赁合同$it")) }
        ContractDraftManager.delete(3)
        ContractDraftManager.delete(ContractDraftManager.getDraftById(1)!!)
        // After 3 is deleted by id and 1 by object, only 2 is left, so this new draft gets 2 + 1 =
        // 3 again.
        ContractDraftManager.save(0, mutableMapOf("name" to "借款合同", "partyOne" to "甲"))

        assertEquals(listOf(3, 2), ContractDraftManager.findAllDraft().map { it.id })
        assertEquals("借款合同", ContractDraftManager.getDraftById(3)!!.name)
        // A field that no map ever set reads back as an empty string.
        assertEquals("", ContractDraftManager.getDraftById(3)!!.partyTwo)
    }
}

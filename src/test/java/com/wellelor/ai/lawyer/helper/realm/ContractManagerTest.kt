/*
 * Checks ContractManager's Realm records of downloaded contracts: a second createOrUpdate with the
 * same id updates the existing record, findAll returns the records in order, toContract rebuilds
 * an entity, and delete and deleteAll remove records.
 */
package com.wellelor.ai.lawyer.helper.realm

import com.wellelor.ai.lawyer.entity.ContractEntity
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContractManagerTest {
    @Before
    fun freshRealm() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
    }

    @Test
    fun aSecondDownloadRefreshesPathAndTimeButKeepsTheRecord() {
        ContractManager.createOrUpdate(ContractEntity(7, "租赁合同", "12KB", "http://127.0.0.1/7.docx", "7.docx"), "/a/7.docx")
        ContractManager.createOrUpdate(ContractEntity(9, "借款合同", "8KB", "http://127.0.0.1/9.docx", "9.docx"), "/a/9.docx")
        // The 2 ms pause gives the second save of 7 a time strictly later than record 9's, so the
        // two times cannot tie.
        Thread.sleep(2)
        // Name, size and URLs differ from the first save, but the assertions expect only the local
        // path to change: the name stays the first one.
        ContractManager.createOrUpdate(ContractEntity(7, "改名", "1KB", "", ""), "/b/7.docx")

        val records = ContractManager.findAll()
        assertEquals(listOf(7, 9), records.map { it.id })
        assertEquals(listOf("租赁合同", "/b/7.docx"), listOf(records[0].name, records[0].localPath))
        assertEquals(ContractEntity(9, "借款合同", "8KB", "http://127.0.0.1/9.docx", "9.docx"), records[1].toContract())

        ContractManager.delete(9)
        assertEquals(listOf(7), ContractManager.findAll().map { it.id })
        ContractManager.deleteAll()
        assertEquals(0, ContractManager.findAll().size)
    }
}

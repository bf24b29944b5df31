/*
 * Tests ConversationManager and MessageManager on a Realm set up with a default configuration in
 * freshRealm. It covers id allocation, saving answers, paging back through messages by id, and
 * deleting a conversation together with its messages and audio. Some calls take the test's Realm
 * instance, while ConversationManager calls and save2Realm are made without one.
 */
package com.wellelor.ai.lawyer.message.realm

import com.blankj.utilcode.util.Utils
import com.wellelor.ai.lawyer.entity.BaiduMessageEntity
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageManagerTest {
    private lateinit var realm: Realm

    @Before
    fun freshRealm() {
        Utils.init(RuntimeEnvironment.getApplication())
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
        // This instance is passed to the MessageManager calls that take a Realm.
        realm = Realm.getDefaultInstance()
    }

    @Test
    fun newIdsAreOneAboveTheHighestAndSavesMoveTheConversation() {
        val first = ConversationManager.createConversation("xiaoLv")
        // Conversation ids count up from 1, each new one being one above the highest.
        assertEquals(listOf(1L, 2L), listOf(first.id, ConversationManager.createConversation("xiaoLv").id))
        MessageManager.createMessage(realm, 1, "租房押金不退怎么办", MessageRole.USER)
        // With needSave = false an entity with the next id, 2, is returned but not stored, so
        // getNextMessageId still gives 2 and the saved answer below gets that same id.
        val unsaved = MessageManager.save2Realm(1, BaiduMessageEntity(88, answer = "可以起诉", like = 2), needSave = false)
        assertEquals(2L, unsaved.id)
        assertEquals(2L, MessageManager.getNextMessageId(realm))

        val answer = MessageManager.save2Realm(1, BaiduMessageEntity(88, answer = "可以起诉", like = 2, chatType = 1, dataType = 3))
        assertEquals(2L, answer.id)
        // The stored message keeps baiduId 88 and the given chatType and dataType, and like = 2
        // comes back as badState 1.
        assertEquals(listOf(88L, 1L, 1L, 3L),
            MessageManager.getMessage(2)!!.run { listOf(baiduId, badState.toLong(), chatType.toLong(), dataType.toLong()) })
        // Saving the answer sets lastMessageId on the conversation that getConversationList
        // returns last.
        assertEquals(2L, ConversationManager.getConversationList().last().lastMessageId)
        assertEquals("租房押金不退怎么办", MessageManager.getFirstMessageInConversation(1)!!.content)
    }

    @Test
    fun pagesGoBackwardsByIdTenAtATime() {
        // Indices 4, 9, 14, 19 and 24 (ids 5, 10, 15, 20 and 25) go to conversation 2, so
        // conversation 1 holds 23 messages.
        repeat(28) { MessageManager.createMessage(realm, if (it % 5 == 4) 2 else 1, "问题$it", MessageRole.USER) }
        // A lastId of 0 gives the newest page; each later page starts below the last id of the
        // page before it.
        val first = MessageManager.getMessageListByLastId(realm, 1, 0)
        val second = MessageManager.getMessageListByLastId(realm, 1, first.last().id)
        val third = MessageManager.getMessageListByLastId(realm, 1, second.last().id)

        // Ten ids counted down from 28, skipping 25 and 20, which belong to conversation 2.
        assertEquals(listOf(28L, 27L, 26L, 24L, 23L, 22L, 21L, 19L, 18L, 17L), first.map { it.id })
        assertEquals(10, second.size)
        assertEquals(16L, second.first().id)
        // 23 messages fill two pages of 10, which leaves ids 3, 2 and 1 for the third page.
        assertEquals(listOf(3L, 2L, 1L), third.map { it.id })
    }

    @Test
    fun oneConversationADayAndDeletingItTakesItsMessagesAndAudio() {
        val today = ConversationManager.getConversationByDate("xiaoLv")
        // On the same day the same conversation comes back, whatever name is passed.
        assertEquals(today.id, ConversationManager.getConversationByDate("lawyer").id)
        val other = ConversationManager.createConversation("xiaoLv")
        assertNotEquals(today.id, other.id)
        val audioDir = File(RuntimeEnvironment.getApplication().filesDir, "audio").apply { mkdirs() }
        val voice = MessageManager.createMessage(realm, today.id, "语音", MessageRole.USER, voicePath = "v.pcm")
        // The audio is looked for as output-<message id>.pcm under filesDir/audio, and deleting
        // the conversation must remove it.
        val pcm = File(audioDir, "output-${voice.id}.pcm").apply { writeText("pcm") }
        MessageManager.createMessage(realm, other.id, "留下", MessageRole.USER)

        ConversationManager.deleteConversation(today.id)
        assertFalse(pcm.exists())
        assertEquals(listOf(other.id), ConversationManager.getConversationList().map { it.id })
        assertEquals(null, MessageManager.getMessage(voice.id))
        // Messages of the other conversation must stay.
        assertTrue(MessageManager.getMessageListByLastId(realm, other.id, 0).isNotEmpty())
    }
}

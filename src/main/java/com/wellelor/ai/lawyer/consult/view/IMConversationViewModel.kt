/*
 * Fetches all conversations and posts only those with type 1 (the private-chat value in
 * ChatAdapter's notes) whose userID is not "administrator"; a null list is posted as null.
 */
package com.wellelor.ai.lawyer.consult.view

import androidx.lifecycle.MutableLiveData
import com.tencent.imsdk.v2.V2TIMConversation
import com.wellelor.ai.lawyer.consult.util.ConversationUtil
import com.wellelor.lib.ui.model.UserViewModel

class IMConversationViewModel : UserViewModel() {
    val conversationListResult = MutableLiveData<List<V2TIMConversation>?>()
    fun getAllConversationList() {
        ConversationUtil.getAllConversationList {
            val list = it?.filter { it.type == 1 && it.userID != "administrator" }
            conversationListResult.postValue(list)
        }
    }
}

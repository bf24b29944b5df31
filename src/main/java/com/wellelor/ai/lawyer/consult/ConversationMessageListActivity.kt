/*
 * Lists the user's one-to-one chat conversations and keeps them current through IM conversation
 * callbacks. initView registers the listener, loads all conversations and marks the
 * "administrator" account's messages read. onDestroy unregisters the listener. Whenever the view
 * model posts conversationListResult, that list replaces the whole adapter content.
 */
package com.wellelor.ai.lawyer.consult

import android.os.Bundle
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.util.ConversationUtil
import com.wellelor.ai.lawyer.consult.util.MessageUtil
import com.wellelor.ai.lawyer.consult.view.IMConversationViewModel
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.databinding.ActivityNormalRecyclerBinding
import com.wellelor.lib.util.setEmptyView
import com.wellelor.lib.widget.clearNotifyAnimator

class ConversationMessageListActivity : BaseActivity<IMConversationViewModel, ActivityNormalRecyclerBinding>() {

    private val conversationAdapter = ConversationAdapter()
    override fun createObserver() {
        mViewModel.conversationListResult.observe(this) {
            conversationAdapter.setList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.root.setBackgroundResource(R.drawable.bg_app_write_doc)
        mDatabind.titleLayout.titleTextView.text = "我的消息"
        ConversationUtil.registerListener(conversationListener)
        mDatabind.listLayout.listRecyclerView.adapter = conversationAdapter
        mDatabind.listLayout.listRecyclerView.clearNotifyAnimator()
        mDatabind.listLayout.listRecyclerView.clipToPadding = true
        mDatabind.listLayout.listRecyclerView.clipChildren = true
        conversationAdapter.setEmptyView()
        // Opens the chat with the tapped conversation's user ID.
        conversationAdapter.setOnItemClickListener { _, _, position ->
            ChatActivity.openActivity(conversationAdapter.getItem(position).userID)
        }
        // The initial load keeps only C2C conversations whose user is not "administrator"; a null
        // result passes null to setList.
        ConversationUtil.getAllConversationList {
            conversationAdapter.setList(it?.filter { conversation ->
                conversation.type == V2TIMConversation.V2TIM_C2C && conversation.userID != "administrator"
            })
        }
        MessageUtil.readAllMessage("administrator")
    }

    override fun onDestroy() {
        super.onDestroy()
        ConversationUtil.unRegisterListener(conversationListener)
    }

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
            // New C2C conversations are inserted at the top, in the order the callback gives them.
            conversationList?.filter { it.type == V2TIMConversation.V2TIM_C2C }?.let {
                conversationAdapter.addData(0, it)
            }
        }

        // Each changed conversation replaces its row at the same index, looked up by conversation
        // ID. Conversations not already listed are ignored, so these changes never add rows or
        // reorder them.
        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            conversationList?.forEach { conversation->
                var index = -1
                for((i, value) in conversationAdapter.data.withIndex() ) {
                    if(conversation.conversationID == value.conversationID) {
                        index = i
                        break
                    }
                }
                if(index != -1) {
                    conversationAdapter.removeAt(index)
                    conversationAdapter.addData(index, conversation)
                }
            }
        }
    }

}

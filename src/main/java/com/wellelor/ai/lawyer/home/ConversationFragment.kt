/*
 * Shows the stored conversations in a swipeable list. Each row has a confirmed swipe-to-delete
 * action, and tapping a row opens that conversation; a close button shuts the drawer. initView
 * calls ConversationViewModel.getConversationList, and the list comes back through
 * conversationListResult, which createObserver pushes into the adapter. The fragment registers for
 * events in initView and unregisters in onDestroyView. In between, a ConversationChangedEvent
 * reloads the list once the view exists.
 */
package com.wellelor.ai.lawyer.home

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.wellelor.ai.lawyer.databinding.FragmentHomeConversationBinding
import com.wellelor.ai.lawyer.message.realm.ConversationChangedEvent
import com.wellelor.ai.lawyer.message.realm.ConversationManager
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.util.postEvent
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.unregisterEvent
import com.wellelor.lib.util.ZZDialogUtil
import org.greenrobot.eventbus.Subscribe

class ConversationFragment : BaseFragment<ConversationViewModel, FragmentHomeConversationBinding>() {

    /**
     * Created once per fragment instance, so it outlives view recreation; the click listeners
     * below read items from it by position.
     */
    private val conversationAdapter: ConversationAdapter = ConversationAdapter();

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)
        // Adds one delete item to the right-hand menu of every row, whatever its view type;
        // MATCH_PARENT height makes the button fill the row.
        val creator: SwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
            val deleteItem = SwipeMenuItem(requireContext());
            deleteItem.text = "删除";
            deleteItem.textSize = 11;
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.width = SizeUtils.dp2px(58f);
            deleteItem.height = ViewGroup.LayoutParams.MATCH_PARENT;
            swipeRightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
        };
        val recyclerView: SwipeRecyclerView = mDatabind.conversationRecyclerView
        // 设置监听器。
        recyclerView.setSwipeMenuCreator(creator)
        // position is the row whose menu was tapped; the menu is closed before the confirmation
        // dialog opens.
        recyclerView.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()

            ZZDialogUtil.showMessageDialog(requireContext(),
                "删除提示",
                "确定要删除该对话吗？",
                "删除",
                { _ ->
                    ConversationManager.deleteConversation(conversationAdapter.getItem(position).id, false)
                    conversationAdapter.removeAt(position)
                },
                "取消")
        }
        recyclerView.adapter = conversationAdapter;
        conversationAdapter.setOnItemClickListener { _, _, position ->
            QuestionConversationActivity.openActivity(conversationId = conversationAdapter.getItem(position).id)
        }
        mDatabind.closeImageView.setOnClickListener {
            // Inside HomeActivity the drawer is closed directly; any other host gets a
            // CloseDrawerEvent posted instead.
            if (activity is HomeActivity) {
                (activity as HomeActivity).closeDrawer()
            } else {
                postEvent(CloseDrawerEvent())
            }
        }

        // The loaded list arrives through the observer registered in createObserver, not as a
        // return value.
        mViewModel.getConversationList()
    }

    override fun createObserver() {
        // Each emission replaces the whole adapter list.
        mViewModel.conversationListResult.observe(this) {
            conversationAdapter.setList(it);
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with registerEvent in initView, so the next initView registers again without
        // duplicating the subscription.
        unregisterEvent(this)
    }

    @Subscribe
    fun onConversationChanged(event: ConversationChangedEvent) {
        updateMessage()
    }

    fun updateMessage() {
        // Events that arrive before the view is created are ignored, because initView loads the
        // list anyway.
        if (hasViewCreated) {
            mViewModel.getConversationList()
        }
    }
}

// Stand-in for the Tencent IM SDK (not served): makes, sends and reads the logged-in account's
// one-to-one messages in the in-memory IM service. The stand-in keeps no groups. Callbacks answer on the
// main thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    /** duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FILE, new V2TIMFileElem(filePath, fileName));
    }

    /**
     * Sends a one-to-one message to receiver; it shows in both accounts' conversations. Priority, the
     * online-only flag and the push info change nothing here. A group id fails: there are no groups.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String owner = V2TIMStandIn.owner(callback);
        if (owner == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            return message.getMsgID();
        }
        if (groupID != null && !groupID.isEmpty()) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            V2TIMStandIn.post(() -> callback.onError(10010, "group not found " + groupID));
            return message.getMsgID();
        }
        if (receiver == null || receiver.isEmpty()) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            V2TIMStandIn.post(() -> callback.onError(6017, "no receiver"));
            return message.getMsgID();
        }
        V2TIMStandIn.deliver(owner, receiver, message, true);
        // The SDK reports upload progress in steps for media; here onProgress(100) comes once,
        // just before onSuccess, whatever the element.
        V2TIMStandIn.post(() -> {
            callback.onProgress(100);
            callback.onSuccess(message);
        });
        return message.getMsgID();
    }

    /** Up to count messages older than lastMsg (or the newest, without it), the newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMStandIn.C2C_PREFIX + userID, count, lastMsg, callback);
    }

    /** Always empty: there are no groups. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMStandIn.GROUP_PREFIX + groupID, count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String owner = V2TIMStandIn.owner(callback);
        if (owner == null) {
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        V2TIMConversation conversation = V2TIMStandIn.find(owner, conversationID);
        if (conversation != null) {
            synchronized (V2TIMStandIn.class) {
                int end = lastMsg == null ? conversation.messages.size() : conversation.messages.indexOf(lastMsg);
                for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                    page.add(conversation.messages.get(i));
                }
            }
        }
        V2TIMStandIn.post(() -> callback.onSuccess(page));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(V2TIMStandIn.C2C_PREFIX + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(V2TIMStandIn.GROUP_PREFIX + groupID, callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        String owner = V2TIMStandIn.owner(callback);
        if (owner == null) {
            return;
        }
        V2TIMConversation conversation = V2TIMStandIn.find(owner, conversationID);
        boolean changed = false;
        synchronized (V2TIMStandIn.class) {
            if (conversation != null && conversation.unreadCount != 0) {
                conversation.unreadCount = 0;
                changed = true;
            }
        }
        V2TIMStandIn.post(callback::onSuccess);
        if (changed) {
            V2TIMManager.getConversationManager().notifyListeners(conversation, false);
        }
    }

    void notifyListeners(V2TIMMessage message) {
        V2TIMStandIn.post(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(message);
            }
        });
    }
}

// Stand-in for the Tencent IM service (not served): accounts' profiles, conversations and messages, kept
// in memory in the JVM. A message lands in both accounts' conversations, and the local client
// (V2TIMManager) is told when its logged-in account is one of them. Test hooks: sendAs (the other side,
// e.g. the lawyer, sends to the user), putUser (an account's profile) and reset.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class V2TIMStandIn {
    static final String C2C_PREFIX = "c2c_";
    static final String GROUP_PREFIX = "group_";

    private static final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private static final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private static long order;

    private V2TIMStandIn() {
    }

    /** Gives an account a profile (nickname and avatar), creating the account. */
    public static synchronized void putUser(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo info = account(userID);
        if (nickName != null) {
            info.setNickname(nickName);
        }
        if (faceUrl != null) {
            info.setFaceUrl(faceUrl);
        }
    }

    /** senderID sends message (made by V2TIMManager.getMessageManager().createXxxMessage) to receiverID. */
    public static void sendAs(String senderID, String receiverID, V2TIMMessage message) {
        deliver(senderID, receiverID, message, false);
    }

    /** Forgets every account, conversation and message, and logs the local client out. */
    public static void reset() {
        synchronized (V2TIMStandIn.class) {
            users.clear();
            conversations.clear();
        }
        V2TIMManager.getInstance().reset();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static synchronized V2TIMUserFullInfo account(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            users.put(userID, info);
        }
        return info;
    }

    static synchronized V2TIMUserFullInfo profile(String userID) {
        return users.get(userID);
    }

    /** Snapshots of the owner's conversations, the latest first. */
    static synchronized List<V2TIMConversation> list(String owner) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        List<V2TIMConversation> list = new ArrayList<>();
        if (map != null) {
            for (V2TIMConversation conversation : map.values()) {
                list.add(conversation.snapshot());
            }
        }
        list.sort((a, b) -> Long.compare(b.orderKey, a.orderKey));
        return list;
    }

    static synchronized V2TIMConversation find(String owner, String conversationID) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        return map == null ? null : map.get(conversationID);
    }

    static synchronized V2TIMConversation obtain(String owner, String conversationID) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        if (map == null) {
            map = new HashMap<>();
            conversations.put(owner, map);
        }
        V2TIMConversation conversation = map.get(conversationID);
        if (conversation == null) {
            conversation = new V2TIMConversation(conversationID);
            conversation.orderKey = ++order;
            map.put(conversationID, conversation);
        }
        return conversation;
    }

    static synchronized void remove(String owner, String conversationID) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        if (map != null) {
            map.remove(conversationID);
        }
    }

    /** Stores the message in both conversations, then tells the local client what concerns its account. */
    static void deliver(String sender, String receiver, V2TIMMessage message, boolean fromLocalClient) {
        boolean senderNew;
        boolean receiverNew;
        V2TIMConversation senderSide;
        V2TIMConversation receiverSide;
        synchronized (V2TIMStandIn.class) {
            V2TIMUserFullInfo from = account(sender);
            account(receiver);
            message.sender = sender;
            message.receiver = receiver;
            message.nickName = from.getNickName();
            message.faceUrl = from.getFaceUrl();
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            senderNew = find(sender, C2C_PREFIX + receiver) == null;
            senderSide = add(sender, receiver, message, false);
            receiverNew = find(receiver, C2C_PREFIX + sender) == null;
            receiverSide = add(receiver, sender, message, true);
        }
        String local = V2TIMManager.getInstance().getLoginUser();
        if (sender.equals(local)) {
            V2TIMManager.getConversationManager().notifyListeners(senderSide, senderNew);
            if (!fromLocalClient) {
                V2TIMManager.getMessageManager().notifyListeners(message);
            }
        } else if (receiver.equals(local)) {
            V2TIMManager.getConversationManager().notifyListeners(receiverSide, receiverNew);
            V2TIMManager.getMessageManager().notifyListeners(message);
        }
    }

    private static V2TIMConversation add(String owner, String peer, V2TIMMessage message, boolean unread) {
        V2TIMConversation conversation = obtain(owner, C2C_PREFIX + peer);
        conversation.messages.add(message);
        conversation.lastMessage = message;
        conversation.orderKey = ++order;
        if (unread) {
            conversation.unreadCount++;
        }
        return conversation;
    }

    /** Answers 6014 when no account is logged in at the local client; else the account. */
    static String owner(V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            post(() -> callback.onError(6014, "not logged in"));
        }
        return owner;
    }

    static String owner(V2TIMValueCallback<?> callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            post(() -> callback.onError(6014, "not logged in"));
        }
        return owner;
    }
}

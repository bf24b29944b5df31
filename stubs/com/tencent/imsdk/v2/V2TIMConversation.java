// Stand-in for the Tencent IM SDK (not served): one account's one-to-one conversation with another
// account, with that account's own copy of the message list, unread count, draft and pin. Callers get
// snapshots.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    final String userID;
    final int type;
    final List<V2TIMMessage> messages = new ArrayList<>();
    V2TIMMessage lastMessage;
    int unreadCount;
    String draftText;
    long draftTimestamp;
    boolean pinned;
    long orderKey;

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
        this.type = conversationID.startsWith(V2TIMStandIn.GROUP_PREFIX) ? V2TIM_GROUP : V2TIM_C2C;
        this.userID = type == V2TIM_C2C ? conversationID.substring(V2TIMStandIn.C2C_PREFIX.length()) : "";
    }

    /** A copy of the current state, as the SDK hands out (the messages stay with the service). */
    V2TIMConversation snapshot() {
        V2TIMConversation copy = new V2TIMConversation(conversationID);
        copy.lastMessage = lastMessage;
        copy.unreadCount = unreadCount;
        copy.draftText = draftText;
        copy.draftTimestamp = draftTimestamp;
        copy.pinned = pinned;
        copy.orderKey = orderKey;
        return copy;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    /** The other account's nickname, or its id when it has none. */
    public String getShowName() {
        // Only the profile nickname is consulted here. The SDK's show name prefers a friend
        // remark, and for a group it uses the group name, whereas a group gives "" here because
        // its userID is empty.
        V2TIMUserFullInfo info = V2TIMStandIn.profile(userID);
        return info == null || info.getNickName() == null || info.getNickName().isEmpty()
                ? userID : info.getNickName();
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo info = V2TIMStandIn.profile(userID);
        return info == null ? null : info.getFaceUrl();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public String getDraftText() {
        return draftText;
    }

    /** Seconds since the epoch. */
    public long getDraftTimestamp() {
        return draftTimestamp;
    }

    public boolean isPinned() {
        return pinned;
    }

    /** Receive option: 0, every message is received and counted. */
    public int getRecvOpt() {
        return 0;
    }
}

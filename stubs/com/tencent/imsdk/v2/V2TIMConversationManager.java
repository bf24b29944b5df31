// Stand-in for the Tencent IM SDK (not served): the logged-in account's conversations in the in-memory
// IM service, and the listeners told of new and changed ones. Callbacks answer on the main thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Up to count conversations from position nextSeq, the latest first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String owner = V2TIMStandIn.owner(callback);
        if (owner == null) {
            return;
        }
        List<V2TIMConversation> all = V2TIMStandIn.list(owner);
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        V2TIMConversationResult result =
                new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size());
        V2TIMStandIn.post(() -> callback.onSuccess(result));
    }

    /** A one-to-one conversation ("c2c_" + userID), empty when nothing was sent in it yet. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String owner = V2TIMStandIn.owner(callback);
        if (owner == null) {
            return;
        }
        V2TIMConversation conversation = V2TIMStandIn.find(owner, conversationID);
        if (conversation == null && conversationID.startsWith(V2TIMStandIn.C2C_PREFIX)) {
            conversation = new V2TIMConversation(conversationID);
        }
        if (conversation == null) {
            V2TIMStandIn.post(() -> callback.onError(6017, "invalid conversationID " + conversationID));
            return;
        }
        V2TIMConversation found = conversation.snapshot();
        V2TIMStandIn.post(() -> callback.onSuccess(found));
    }

    /** Deletes the conversation and its messages for the logged-in account only. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String owner = V2TIMStandIn.owner(callback);
        if (owner == null) {
            return;
        }
        V2TIMStandIn.remove(owner, conversationID);
        V2TIMStandIn.post(callback::onSuccess);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String owner = V2TIMStandIn.owner(callback);
        if (owner == null) {
            return;
        }
        V2TIMConversation conversation = V2TIMStandIn.find(owner, conversationID);
        if (conversation == null) {
            V2TIMStandIn.post(() -> callback.onError(6017, "no conversation " + conversationID));
            return;
        }
        synchronized (V2TIMStandIn.class) {
            conversation.pinned = isPinned;
        }
        V2TIMStandIn.post(callback::onSuccess);
        notifyListeners(conversation, false);
    }

    /** Saves (or, with null or "", clears) the draft of a one-to-one conversation. */
    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        String owner = V2TIMStandIn.owner(callback);
        if (owner == null) {
            return;
        }
        // Group ids are rejected here, although the SDK also saves drafts for "group_"
        // conversations.
        if (!conversationID.startsWith(V2TIMStandIn.C2C_PREFIX)) {
            V2TIMStandIn.post(() -> callback.onError(6017, "invalid conversationID " + conversationID));
            return;
        }
        boolean created;
        V2TIMConversation conversation;
        synchronized (V2TIMStandIn.class) {
            created = V2TIMStandIn.find(owner, conversationID) == null;
            conversation = V2TIMStandIn.obtain(owner, conversationID);
            boolean empty = draftText == null || draftText.isEmpty();
            conversation.draftText = empty ? null : draftText;
            conversation.draftTimestamp = empty ? 0 : System.currentTimeMillis() / 1000;
        }
        V2TIMStandIn.post(callback::onSuccess);
        notifyListeners(conversation, created);
    }

    void notifyListeners(V2TIMConversation conversation, boolean created) {
        List<V2TIMConversation> list;
        synchronized (V2TIMStandIn.class) {
            list = Collections.singletonList(conversation.snapshot());
        }
        V2TIMStandIn.post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                if (created) {
                    listener.onNewConversation(new ArrayList<>(list));
                } else {
                    listener.onConversationChanged(new ArrayList<>(list));
                }
            }
        });
    }
}

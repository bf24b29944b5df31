// Stand-in for the Tencent IM SDK (not served): the app's local client of the in-memory IM service
// (V2TIMStandIn): init, login, profiles and status. Callbacks answer on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private volatile V2TIMSDKConfig config;
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    /** Connects to the in-memory service: the listeners hear onConnecting, then onConnectSuccess. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // The context is ignored here, though the SDK uses it.
        if (sdkAppID == 0) {
            return false;
        }
        this.config = config == null ? new V2TIMSDKConfig() : config;
        // Unlike the SDK, which connects to its server and may report onConnectFailed, this always
        // posts onConnecting and then onConnectSuccess straight away.
        V2TIMStandIn.post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onConnecting();
            }
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onConnectSuccess();
            }
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (!sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    /** Any non-empty signature is accepted; logging in as another account replaces the current one. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (config == null) {
            V2TIMStandIn.post(() -> callback.onError(6013, "sdk not initialized"));
            return;
        }
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            V2TIMStandIn.post(() -> callback.onError(6017, "invalid userID or userSig"));
            return;
        }
        V2TIMStandIn.account(userID);
        loginUser = userID;
        log("login " + userID);
        V2TIMStandIn.post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        if (loginUser != null) {
            log("logout " + loginUser);
        }
        loginUser = null;
        V2TIMStandIn.post(callback::onSuccess);
    }

    public int getLoginStatus() {
        // Only logged in or logged out is reported here; the SDK also has a logging-in status.
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Changes the logged-in account's nickname and avatar; a null field keeps its value. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String owner = V2TIMStandIn.owner(callback);
        if (owner == null) {
            return;
        }
        V2TIMStandIn.putUser(owner, info.getNickName(), info.getFaceUrl());
        V2TIMUserFullInfo self = V2TIMStandIn.profile(owner);
        V2TIMStandIn.post(() -> {
            callback.onSuccess();
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onSelfInfoUpdated(self);
            }
        });
    }

    /** The profiles of the accounts that exist, in the order asked. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (V2TIMStandIn.owner(callback) == null) {
            return;
        }
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String userID : userIDList) {
            V2TIMUserFullInfo info = V2TIMStandIn.profile(userID);
            if (info != null) {
                list.add(info);
            }
        }
        V2TIMStandIn.post(() -> callback.onSuccess(list));
    }

    /** Online is the account logged in at this client; every other account is offline. */
    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        String owner = V2TIMStandIn.owner(callback);
        if (owner == null) {
            return;
        }
        List<V2TIMUserStatus> list = new ArrayList<>();
        for (String userID : userIDList) {
            list.add(new V2TIMUserStatus(userID, userID.equals(owner)
                    ? V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE : V2TIMUserStatus.V2TIM_USER_STATUS_OFFLINE));
        }
        V2TIMStandIn.post(() -> callback.onSuccess(list));
    }

    private void log(String text) {
        V2TIMSDKConfig c = config;
        if (c != null && c.getLogListener() != null && c.getLogLevel() <= V2TIMSDKConfig.V2TIM_LOG_INFO) {
            c.getLogListener().onLog(V2TIMSDKConfig.V2TIM_LOG_INFO, text);
        }
    }

    void reset() {
        loginUser = null;
        config = null;
        sdkListeners.clear();
        CONVERSATIONS.listeners.clear();
        MESSAGES.listeners.clear();
    }
}

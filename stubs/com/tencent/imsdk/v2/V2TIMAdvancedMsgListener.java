// Stand-in for the Tencent IM SDK (not served): new messages for the logged-in account.
package com.tencent.imsdk.v2;

/**
 * The SDK's listener also has revoke and read-receipt callbacks.
 */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}

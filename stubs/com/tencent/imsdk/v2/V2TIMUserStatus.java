// Stand-in for the Tencent IM SDK (not served): whether an account is online.
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
    /**
     * The SDK also has unknown and not-logged-in statuses and a custom status, which are missing
     * here.
     */
    public static final int V2TIM_USER_STATUS_ONLINE = 1;
    public static final int V2TIM_USER_STATUS_OFFLINE = 2;

    final String userID;
    final int statusType;

    V2TIMUserStatus(String userID, int statusType) {
        this.userID = userID;
        this.statusType = statusType;
    }

    public String getUserID() {
        return userID;
    }

    public int getStatusType() {
        return statusType;
    }
}

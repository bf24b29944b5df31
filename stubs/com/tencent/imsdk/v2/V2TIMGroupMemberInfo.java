// Stand-in for the Tencent IM SDK (not served): a group member; the stand-in keeps no groups.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String nickName;

    public String getNickName() {
        return nickName;
    }
}

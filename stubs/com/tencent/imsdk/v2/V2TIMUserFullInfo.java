// Stand-in for the Tencent IM SDK (not served): an account's profile.
package com.tencent.imsdk.v2;

/**
 * Unlike the SDK's profile, only the nickname and avatar are kept; there is no gender, signature
 * or birthday.
 */
public class V2TIMUserFullInfo {
    String userID;
    private String nickName;
    private String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNickname() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}

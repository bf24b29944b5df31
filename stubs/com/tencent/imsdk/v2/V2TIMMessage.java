// Stand-in for the Tencent IM SDK (not served): a message with one element. isSelf is read against the
// account logged in at the local client, as the message is shared by both sides' conversations.
package com.tencent.imsdk.v2;

import java.util.concurrent.atomic.AtomicLong;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    /**
     * There is no constant for type 8, the SDK's face element, or for the SDK's types after 9.
     */
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    private static final AtomicLong SEQ = new AtomicLong();

    final String msgID = "standin-" + SEQ.incrementAndGet();
    final int elemType;
    final V2TIMElem elem;
    String sender;
    String receiver;
    String nickName;
    String faceUrl;
    long timestamp = System.currentTimeMillis() / 1000;
    int status = V2TIM_MSG_STATUS_SENDING;
    private int localCustomInt;

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
        elem.message = this;
    }

    public String getMsgID() {
        return msgID;
    }

    public int getElemType() {
        return elemType;
    }

    public String getSender() {
        return sender;
    }

    /** The other account of a one-to-one message, seen from the local client. */
    public String getUserID() {
        return isSelf() ? receiver : sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    /** A message not sent yet is the local account's own. */
    public boolean isSelf() {
        return sender == null || sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    private <T extends V2TIMElem> T elem(int type, Class<T> cls) {
        return elemType == type ? cls.cast(elem) : null;
    }

    public V2TIMTextElem getTextElem() {
        return elem(V2TIM_ELEM_TYPE_TEXT, V2TIMTextElem.class);
    }

    public V2TIMCustomElem getCustomElem() {
        return elem(V2TIM_ELEM_TYPE_CUSTOM, V2TIMCustomElem.class);
    }

    public V2TIMImageElem getImageElem() {
        return elem(V2TIM_ELEM_TYPE_IMAGE, V2TIMImageElem.class);
    }

    public V2TIMSoundElem getSoundElem() {
        return elem(V2TIM_ELEM_TYPE_SOUND, V2TIMSoundElem.class);
    }

    public V2TIMFileElem getFileElem() {
        return elem(V2TIM_ELEM_TYPE_FILE, V2TIMFileElem.class);
    }

    public V2TIMVideoElem getVideoElem() {
        return elem(V2TIM_ELEM_TYPE_VIDEO, V2TIMVideoElem.class);
    }

    public V2TIMLocationElem getLocationElem() {
        return elem(V2TIM_ELEM_TYPE_LOCATION, V2TIMLocationElem.class);
    }
}

// Stand-in for the Tencent IM SDK (not served): a custom element (the app's JSON payloads).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem {
    /**
     * Only the data is kept; the SDK's custom element also carries a description and an extension.
     */
    final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}

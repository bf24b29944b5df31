// Stand-in for Android_CN_OAID (not served): receives the device's advertising id.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}

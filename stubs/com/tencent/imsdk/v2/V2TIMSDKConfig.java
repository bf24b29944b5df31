// Stand-in for the Tencent IM SDK (not served): the init options (log level and log listener).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    /**
     * The SDK's other log levels, such as debug and error, have no constants here.
     */
    public static final int V2TIM_LOG_INFO = 4;

    private int logLevel = V2TIM_LOG_INFO;
    private V2TIMLogListener logListener;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public V2TIMLogListener getLogListener() {
        return logListener;
    }

    public void setLogListener(V2TIMLogListener logListener) {
        this.logListener = logListener;
    }
}

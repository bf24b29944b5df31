// Stand-in for Baidu's speech-recognition core module (not served): the session parameters with the
// service credentials. The stand-in recognizer needs none, so none are made.
package com.baidu.aip.asrwakeup3.core.util;

import java.util.HashMap;
import java.util.Map;

public final class AuthUtil {
    private AuthUtil() {
    }

    public static Map<String, Object> getParam() {
        return new HashMap<>();
    }
}

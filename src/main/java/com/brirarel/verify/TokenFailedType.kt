/*
 * Captures the Map<String, String> type for Gson, so onTokenFailed can parse the SDK's JSON result
 * even though generic types are erased at runtime.
 */
package com.brirarel.verify

import com.google.gson.reflect.TypeToken

internal class TokenFailedType : TypeToken<Map<String, String>>() {
}

/*
 * Captures the Map<String, String> type for Gson, so onTokenSuccess can parse the SDK's JSON
 * result even though generic types are erased at runtime.
 */
package com.brirarel.verify

import com.google.gson.reflect.TypeToken

internal class TokenSuccessType : TypeToken<Map<String, String>>() {

}

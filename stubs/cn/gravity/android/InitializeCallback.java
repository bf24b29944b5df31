// Stand-in for the Gravity Engine analytics SDK (not served): the result of registering the user.
package cn.gravity.android;

import org.json.JSONObject;

public interface InitializeCallback {
    void onFailed(String errorMsg, JSONObject initializeBody);

    void onSuccess(JSONObject responseJson, JSONObject initializeBody);
}

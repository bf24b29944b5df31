// Stand-in for the Gravity Engine analytics SDK (vendor repository, not served): nothing is sent; the
// tracked events are kept in memory (events). Registering the user fails, as no analytics service is
// reached from here; the callback answers on the main thread.
package cn.gravity.android;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GravityEngineSDK {
    /** The tracked events, oldest first, one line each. */
    public static final List<String> events = new CopyOnWriteArrayList<>();

    private GravityEngineSDK() {
    }

    public static GravityEngineSDK setupAndStart(GEConfig config) {
        return new GravityEngineSDK();
    }

    public void initialize(String accessToken, String clientId, String name, String channel,
                           InitializeCallback callback, boolean enableAsyncInitialize) {
        JSONObject body = new JSONObject();
        try {
            body.put("client_id", clientId).put("name", name).put("channel", channel);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed("no analytics service", body));
    }

    public void trackRegisterEvent() {
        events.add("register");
    }

    public void trackPayEvent(int amount, String currency, String orderId, String goodsName, String payWay) {
        events.add("pay amount=" + amount + " currency=" + currency + " orderId=" + orderId + " goods="
                + goodsName + " way=" + payWay);
    }

    public void trackAdShowEvent(String adUnion, String adPlacementId, String adSourceId, String adType,
                                 String adnType, float ecpm) {
        events.add("adShow union=" + adUnion + " placement=" + adPlacementId + " source=" + adSourceId
                + " type=" + adType + " adn=" + adnType + " ecpm=" + ecpm);
    }
}

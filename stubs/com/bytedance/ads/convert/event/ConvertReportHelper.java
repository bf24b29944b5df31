// Stand-in for ByteDance's BDConvert attribution SDK (not served): the conversion events, kept in
// memory (events) instead of being sent.
package com.bytedance.ads.convert.event;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConvertReportHelper {
    /** The reported events, oldest first, one line each. */
    public static final List<String> events = new CopyOnWriteArrayList<>();

    private ConvertReportHelper() {
    }

    public static void onEventPurchase(String type, String name, String id, int num, String channel,
                                       String currency, boolean success, int amount) {
        events.add("purchase type=" + type + " name=" + name + " id=" + id + " num=" + num + " channel="
                + channel + " currency=" + currency + " success=" + success + " amount=" + amount);
    }

    public static void onEventRegister(String method, boolean success) {
        events.add("register method=" + method + " success=" + success);
    }

    public static void onEventV3(String event, JSONObject params) {
        events.add(event + " " + params);
    }
}

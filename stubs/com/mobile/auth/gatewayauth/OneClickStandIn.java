// Test hooks of the one-click login stand-in (PhoneNumberAuthHelper): the device's SIM number and the
// carrier's token source.
package com.mobile.auth.gatewayauth;

import java.util.function.Function;

public final class OneClickStandIn {
    /** The SIM's phone number; null: no SIM, and the login page can't open. */
    public static volatile String phoneNumber;

    /**
     * Issues the token for a phone number that the app's server exchanges for a login (point it at the
     * stand-in server's issuer). While null, or when it answers null, the token request fails.
     */
    public static volatile Function<String, String> tokenSource;

    private OneClickStandIn() {
    }
}

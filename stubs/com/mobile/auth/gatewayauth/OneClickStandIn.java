// Test hooks of the one-click login stand-in (PhoneNumberAuthHelper): the device's SIM number and the
// carrier's token source.
package com.mobile.auth.gatewayauth;

import java.util.function.Function;

import backend.BackendServer;

public final class OneClickStandIn {
    /** The SIM's phone number; null: no SIM, and the login page can't open. */
    public static volatile String phoneNumber;

    /**
     * Issues the token for a phone number that the app's server exchanges for a login: by default the
     * stand-in server's (which must be running). A failure, or a null token, fails the token request.
     */
    public static volatile Function<String, String> tokenSource = BackendServer::issueOneClickToken;

    private OneClickStandIn() {
    }
}

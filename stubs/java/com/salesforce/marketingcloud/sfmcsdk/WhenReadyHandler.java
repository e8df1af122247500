/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.sfmcsdk;

/** Hands the SDK, once there is one, to its listener. */
public final class WhenReadyHandler {
    private final SFMCSdkReadyListener listener;

    public WhenReadyHandler(SFMCSdkReadyListener listener) { this.listener = listener; }

    public static void a(WhenReadyHandler handler, SFMCSdk sdk) {
        if (sdk != null) handler.listener.ready(sdk);
    }
}

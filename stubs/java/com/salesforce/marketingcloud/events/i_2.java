/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.events;

import com.salesforce.marketingcloud.MarketingCloudSdk;

/** Tracks an event on the push module once it is ready. */
public final class i_2 {
    private i_2() {
    }

    public static void c(Event event, MarketingCloudSdk sdk) {
        sdk.track(event);
    }
}

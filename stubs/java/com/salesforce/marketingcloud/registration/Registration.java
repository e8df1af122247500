/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.registration;

import java.util.Map;

/** What the phone is registered with: device id, contact key and attributes. */
public final class Registration {
    public final String deviceId;
    public final String contactKey;
    public final Map<String, String> attributes;

    public Registration(String deviceId, String contactKey, Map<String, String> attributes) {
        this.deviceId = deviceId;
        this.contactKey = contactKey;
        this.attributes = attributes;
    }
}

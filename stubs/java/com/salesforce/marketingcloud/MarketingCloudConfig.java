/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud;

import android.content.Context;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

/** The push module's settings (application id, token, server...). */
public final class MarketingCloudConfig {
    public final String applicationId;
    public final String accessToken;
    public final String senderId;
    public final String serverUrl;
    public final String mid;
    public final NotificationCustomizationOptions notificationOptions;
    public final boolean inboxEnabled;

    MarketingCloudConfig(Builder b) {
        applicationId = b.applicationId;
        accessToken = b.accessToken;
        senderId = b.senderId;
        serverUrl = b.serverUrl;
        mid = b.mid;
        notificationOptions = b.notificationOptions;
        inboxEnabled = b.inboxEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        String applicationId, accessToken, senderId, serverUrl, mid;
        NotificationCustomizationOptions notificationOptions;
        boolean inboxEnabled;

        public Builder setApplicationId(String v) { applicationId = v; return this; }
        public Builder setAccessToken(String v) { accessToken = v; return this; }
        public Builder setSenderId(String v) { senderId = v; return this; }
        public Builder setMarketingCloudServerUrl(String v) { serverUrl = v; return this; }
        public Builder setMid(String v) { mid = v; return this; }
        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions v) { notificationOptions = v; return this; }
        public Builder setInboxEnabled(boolean v) { inboxEnabled = v; return this; }

        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(this);
        }
    }
}

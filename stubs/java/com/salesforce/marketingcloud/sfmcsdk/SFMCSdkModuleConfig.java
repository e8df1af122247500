/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.MarketingCloudConfig;

/** The modules to set up: the push module's config. */
public final class SFMCSdkModuleConfig {
    private final MarketingCloudConfig pushModuleConfig;

    SFMCSdkModuleConfig(MarketingCloudConfig pushModuleConfig) { this.pushModuleConfig = pushModuleConfig; }

    public MarketingCloudConfig getPushModuleConfig() { return pushModuleConfig; }

    public static final class Builder {
        private MarketingCloudConfig pushModuleConfig;

        public MarketingCloudConfig getPushModuleConfig() { return pushModuleConfig; }
        public void setPushModuleConfig(MarketingCloudConfig config) { pushModuleConfig = config; }

        public SFMCSdkModuleConfig build() { return new SFMCSdkModuleConfig(pushModuleConfig); }
    }
}

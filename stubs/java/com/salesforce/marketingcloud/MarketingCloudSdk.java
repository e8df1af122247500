/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import java.util.ArrayList;
import java.util.List;

/**
 * The push module. requestSdk hands it to the listener once SFMCSdk.configure has set it up with a
 * push config; listeners that ask earlier wait until then.
 */
public final class MarketingCloudSdk implements com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface {
    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    private static MarketingCloudSdk instance;
    private static final List<WhenReadyListener> waiting = new ArrayList<>();

    private final MarketingCloudConfig config;
    private final InboxMessageManager inboxMessageManager;
    private final RegistrationManager registrationManager = new RegistrationManager();
    private final com.salesforce.marketingcloud.messages.push.PushMessageManager pushMessageManager;

    private MarketingCloudSdk(MarketingCloudConfig config) {
        this.config = config;
        this.inboxMessageManager = new InboxMessageManager(config.inboxEnabled);
        this.pushMessageManager = new com.salesforce.marketingcloud.messages.push.PushMessageManager(inboxMessageManager);
    }

    public MarketingCloudConfig getConfig() { return config; }
    public InboxMessageManager getInboxMessageManager() { return inboxMessageManager; }
    public RegistrationManager getRegistrationManager() { return registrationManager; }
    public com.salesforce.marketingcloud.messages.push.PushMessageManager getPushMessageManager() { return pushMessageManager; }

    private final List<com.salesforce.marketingcloud.events.Event> trackedEvents = new ArrayList<>();

    /** Records the events (nothing is sent). */
    public synchronized void track(com.salesforce.marketingcloud.events.Event... events) {
        java.util.Collections.addAll(trackedEvents, events);
    }

    public synchronized List<com.salesforce.marketingcloud.events.Event> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }

    /** Called by SFMCSdk.configure: sets the module up and serves the waiting listeners. */
    public static void init(MarketingCloudConfig config) {
        List<WhenReadyListener> ready;
        MarketingCloudSdk sdk;
        synchronized (MarketingCloudSdk.class) {
            if (instance == null) instance = new MarketingCloudSdk(config);
            sdk = instance;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (WhenReadyListener l : ready) l.ready(sdk);
    }

    public static void requestSdk(WhenReadyListener listener) {
        MarketingCloudSdk sdk;
        synchronized (MarketingCloudSdk.class) {
            sdk = instance;
            if (sdk == null) {
                waiting.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }
}

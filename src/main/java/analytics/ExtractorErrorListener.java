package analytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The analytics core's event and property sink: logged events in order, and the user and conditional
 * properties set per app. Items are the core's own event and property objects.
 */
public class ExtractorErrorListener {
    public final SettingsBinding service;
    private final EventStore store;
    public final List<Object[]> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new LinkedHashMap<>();
    public final Map<String, Object> conditionalProperties = new LinkedHashMap<>();
    private boolean initialized;

    public ExtractorErrorListener(SettingsBinding service, EventStore store) {
        this.service = service;
        this.store = store;
    }

    /** Must be called on the worker thread before any other call. */
    public void ensureInitialized() {
        service.scheduler.checkOnWorkerThread();
        initialized = true;
    }

    private void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public ControlCommand logger() {
        return service.logger;
    }

    public EventStore eventStore() {
        return store;
    }

    public synchronized void logEvent(Object event, Object appInfo) {
        checkInitialized();
        events.add(new Object[]{event, appInfo});
    }

    public synchronized void logEventForApp(Object event, String appId) {
        checkInitialized();
        events.add(new Object[]{event, appId});
    }

    public synchronized void setUserProperty(Object property, Object appInfo) {
        checkInitialized();
        userProperties.put(appInfo + "/" + property, property);
    }

    public synchronized void clearUserProperty(Object property, Object appInfo) {
        checkInitialized();
        userProperties.remove(appInfo + "/" + property);
    }

    public synchronized void setConditionalProperty(Object property, Object appInfo) {
        checkInitialized();
        conditionalProperties.put(appInfo + "/" + property, property);
    }

    public synchronized void clearConditionalProperty(Object property, Object appInfo) {
        checkInitialized();
        conditionalProperties.remove(appInfo + "/" + property);
    }
}

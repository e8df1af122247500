/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.registration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The registration of this phone. An edit is applied on commit, which tells the listeners. */
public final class RegistrationManager {
    public interface RegistrationEventListener {
        void onRegistrationReceived(Registration registration);
    }

    private final String deviceId = UUID.randomUUID().toString();
    private String contactKey;
    private final Map<String, String> attributes = new HashMap<>();
    private final List<RegistrationEventListener> listeners = new ArrayList<>();

    public final class Editor {
        private String newContactKey;
        private final Map<String, String> newAttributes = new HashMap<>();

        public Editor setContactKey(String key) { newContactKey = key; return this; }
        public Editor setAttribute(String key, String value) { newAttributes.put(key, value); return this; }

        public boolean commit() {
            Registration registration;
            List<RegistrationEventListener> targets;
            synchronized (RegistrationManager.this) {
                if (newContactKey != null) contactKey = newContactKey;
                attributes.putAll(newAttributes);
                registration = new Registration(deviceId, contactKey, new HashMap<>(attributes));
                targets = new ArrayList<>(listeners);
            }
            for (RegistrationEventListener l : targets) l.onRegistrationReceived(registration);
            return true;
        }
    }

    public Editor edit() { return new Editor(); }

    public synchronized void registerForRegistrationEvents(RegistrationEventListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized Map<String, String> getAttributes() { return Collections.unmodifiableMap(new HashMap<>(attributes)); }
    public String getDeviceId() { return deviceId; }
    public synchronized String getContactKey() { return contactKey; }
}

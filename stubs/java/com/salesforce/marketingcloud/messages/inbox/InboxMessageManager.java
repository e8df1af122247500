/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.List;

/**
 * The inbox: the messages held on the phone (those the Marketing Cloud pushes carried, see
 * PushMessageManager). Nothing is fetched, so a refresh reports that it did not succeed and the
 * held messages stay as they are.
 */
public final class InboxMessageManager {
    public interface InboxRefreshListener {
        void onRefreshComplete(boolean success);
    }

    private final boolean enabled;
    private final List<InboxMessage> messages = new ArrayList<>();

    public InboxMessageManager(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized List<InboxMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    /** Keeps a message a push carried; one with the same id replaces it. */
    public synchronized void add(InboxMessage message) {
        messages.removeIf(m -> m.id().equals(message.id()));
        messages.add(message);
    }

    public void refreshInbox(InboxRefreshListener listener) {
        if (listener != null) listener.onRefreshComplete(false);
    }

    /** Marks the message with that id read; an unknown id changes nothing. */
    public synchronized boolean setMessageRead(String id) {
        for (InboxMessage m : messages) {
            if (m.id().equals(id)) {
                m.read = true;
                return true;
            }
        }
        return false;
    }

    public boolean isEnabled() { return enabled; }
}

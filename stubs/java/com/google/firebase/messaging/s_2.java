/* Stand-in for Firebase Cloud Messaging's topics subscriber (package-private in firebase-messaging 24.1.0):
   the pending topic operations (h), the sync flag (g) and the sync start (h(long)) the app's code reads.
   Like the FirebaseMessaging stand-in it talks to no server: a sync takes the pending operations as done. */
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public class s_2 {

    /** The queue of topic operations not yet sent ("S!topic" to subscribe, "U!topic" to unsubscribe). */
    public static final class Store {
        private final ArrayDeque<String> operations = new ArrayDeque<>();

        /** The next pending operation, or null when none is left. */
        public synchronized String a() {
            return operations.peek();
        }

        public synchronized void add(String operation) {
            operations.add(operation);
        }

        synchronized String remove() {
            return operations.poll();
        }
    }

    public final Store h = new Store();
    /** Whether a sync is scheduled or running; callers read it under this object's lock. */
    public boolean g;

    /** Runs a sync of the pending operations after delayMs (0: now). */
    public void h(long delayMs) {
        synchronized (this) {
            if (g) return;
            g = true;
        }
        try {
            if (delayMs > 0) Thread.sleep(delayMs);
            while (h.remove() != null) {
                // no server to send the operation to: it counts as done
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            synchronized (this) {
                g = false;
            }
        }
    }
}

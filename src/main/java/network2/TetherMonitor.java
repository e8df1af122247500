/*
 * Watches tethering-state and USB mass-storage broadcasts by registering one TetherReceiver. That
 * receiver reports USB network states to whichever Dispatcher was set as listener. start and stop
 * pair the registration with the running flag.
 */
package network2;

import androidx.core.content.ContextCompat;
import crashlytics.dispatch.Dispatcher;

import android.content.Context;
import android.content.IntentFilter;

public final class TetherMonitor implements NetworkWatcher {

    public static final int DEFAULT_VALUE = 0;
    public Dispatcher listener;
    public TetherReceiver receiver;
    public boolean running;

    @Override
    public final void start(Context context) {
        // Repeated starts reuse the existing receiver rather than registering a second one.
        if (receiver == null) {
            receiver = new TetherReceiver(this);
            IntentFilter filter = new IntentFilter("android.net.conn.TETHER_STATE_CHANGED");
            filter.addAction("android.intent.action.UMS_CONNECTED");
            ContextCompat.registerReceiver(context, receiver, filter, 2);
        }

        running = true;
    }

    @Override
    public final void stop(Context context) {
        // Stopping without a receiver only clears the flag; setting receiver to null allows a
        // later start to register again.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }

        running = false;
    }

    @Override
    public final boolean isRunning() {
        return running;
    }

    @Override
    public final void setListener(Dispatcher callback) {
        listener = callback;
    }
}

/*
 * Watches Wi-Fi state by registering a mode 0 SystemEventReceiver. On connect, that receiver asks
 * ConnectivityManager for a Wi-Fi network and stores a WifiNetworkCallback in networkCallback. The
 * callback unregisters itself through clearNetworkCallback and reports the connection through
 * notifyState. Disconnects and unavailability are reported as empty, not-useful states.
 * notifyState hands each state to the listener's subject, so a listener must be set before start
 * for reports to be seen.
 */
package network2;

import androidx.core.content.ContextCompat;
import app.startup.AppBootstrap;
import state.StateSubject;
import com.google.firebase.messaging.n_2;
import crashlytics.dispatch.Dispatcher;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;

public final class WifiMonitor implements NetworkWatcher {

    public static final int DEFAULT_VALUE = 0;
    public Dispatcher listener;
    public WifiNetworkCallback networkCallback;
    public SystemEventReceiver receiver;
    public boolean running;

    @Override
    public final void start(Context context) {
        // A second start while already started keeps the existing receiver instead of registering
        // again.
        if (receiver == null) {
            receiver = new SystemEventReceiver(0, this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.wifi.STATE_CHANGE");
            ContextCompat.registerReceiver(context, receiver, filter, 2);
        }

        running = true;
    }

    @Override
    public final void stop(Context context) {
        // Only the broadcast receiver is unregistered here; networkCallback is left as it is.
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

    /**
     * Called both from the receiver before a new request and from the callback's onAvailable;
     * synchronization keeps those two calls from interleaving.
     */
    public final synchronized void clearNetworkCallback(Context context) {
        String tag = AppBootstrap.TAG;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
            WifiNetworkCallback callback = networkCallback;
            // With nothing pending this does nothing, so repeated calls are harmless.
            if (callback != null) {
                connectivityManager.unregisterNetworkCallback(callback);
                networkCallback = null;
            }
        } catch (Exception exception) {
            String errorTag = AppBootstrap.TAG;
        }
    }

    /**
     * States are dropped when no listener is set; otherwise they always carry type 1, the Wi-Fi
     * value.
     */
    public final void notifyState(String ssid, boolean isUsefulNetwork, Network network) {
        Dispatcher listener = this.listener;
        if (listener != null) {
            NetworkState state = new NetworkState(ssid, isUsefulNetwork, network);
            StateSubject subject = (StateSubject) ((n_2) listener.dispatcher).g_2;
            subject.onNext(state);
        }
    }
}

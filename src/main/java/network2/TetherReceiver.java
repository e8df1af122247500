/*
 * Reacts to any broadcast by scanning the device's network interfaces for the first one
 * AppUtils.isUsbTether accepts. It builds a name from that interface's index with the "rndis-"
 * prefix and publishes a USB NetworkState to the listener's subject. If no interface matches, or
 * the scan throws, it publishes an empty, not-useful USB state. The owner and monitor fields both
 * hold the one TetherMonitor passed in.
 */
package network2;

import app.AppUtils;
import app.zalvono.callbacks.MessageFormatter;
import app.startup.AppBootstrap;
import state.StateSubject;
import com.google.firebase.messaging.n_2;
import crashlytics.dispatch.Dispatcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.net.NetworkInterface;
import java.util.Enumeration;

public final class TetherReceiver extends BroadcastReceiver {

    public final TetherMonitor owner;
    public final TetherMonitor monitor;

    public TetherReceiver(TetherMonitor monitor) {
        super();
        owner = monitor;
        this.monitor = monitor;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        // -1 marks that no matching interface was found; it stays -1 if the scan fails before a
        // match.
        int iface = -1;
        try {
            Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            for (; ifaces.hasMoreElements(); ) {
                NetworkInterface adapter = ifaces.nextElement();
                if (AppUtils.isUsbTether(adapter)) {
                    iface = adapter.getIndex();
                    // The scan stops at the first match, so only one interface is ever reported.
                    break;
                }
            }
        } catch (Exception e) {
            String tag = AppBootstrap.TAG;
        }
        // The name is built even when no interface matched, but it is published only in the useful
        // branch.
        String name = MessageFormatter.format(iface, "rndis-");
        boolean useful = iface >= 0;
        String tag = AppBootstrap.TAG;
        // With no listener set, nothing is published; the owner's listener is read again below
        // through the same TetherMonitor.
        if (monitor.listener != null) {
            if (useful) {
                Dispatcher listener = owner.listener;
                if (listener != null) {
                    NetworkState state = new NetworkState(2, name, true);
                    StateSubject subject = (StateSubject) ((n_2) listener.dispatcher).g_2;
                    subject.onNext(state);
                }
            } else {
                Dispatcher listener = owner.listener;
                if (listener != null) {
                    // An empty id marked not useful tells subscribers that no USB tether is
                    // present.
                    NetworkState state = new NetworkState(2, "", false);
                    StateSubject subject = (StateSubject) ((n_2) listener.dispatcher).g_2;
                    subject.onNext(state);
                }
            }
        }
    }
}

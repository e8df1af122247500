/*
 * A single broadcast receiver whose behaviour is picked by mode, with target cast to a different
 * type for each mode. Mode 0 tracks Wi-Fi state for a WifiMonitor, and mode 1 releases a record
 * store. Mode 2 starts a one-shot background sync on a connectivity change and then unregisters
 * itself. Mode 3 updates a ConnectivityMonitor's connected flag. Any other mode forwards battery
 * plug changes to a handler.
 */
package network2;

import platform.Clock;

import app.event.CueHandler;

import sync.RangeClamp;

import app.support2.TaggedHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.bumptech.glide.k_2;
import com.google.firebase.messaging.FirebaseMessaging;

import connectivity.ConnectivityMonitor;

import handlers.HandlerHolder;

import app.startup.AppBootstrap;

import recordstorage.RecordStoreBase;

import tasks.BatteryStateTask;

import java.util.Objects;

public final class SystemEventReceiver extends BroadcastReceiver {
    public final int mode;
    public Object target;

    /**
     * The no-argument form uses mode 2 with a null target, so onReceive returns at once until
     * target is set.
     */
    public SystemEventReceiver() {
        super();
        mode = 2;
    }

    public SystemEventReceiver(int i, Object object) {
        super();
        mode = i;
        target = object;
    }

    /**
     * Casts target to RangeClamp, so this only works once a mode 2 target has been supplied.
     */
    public void register() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || ((Build.VERSION.SDK_INT == Build.VERSION_CODES.M) && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter localIntentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((RangeClamp) target).messaging).b.registerReceiver(this, localIntentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean unplugged = false;
        switch (this.mode) {
            case 0: {
                intent.getAction();
                // Only Wi-Fi state broadcasts are handled; every other action falls through to the
                // return.
                if ("android.net.wifi.STATE_CHANGE".equals(intent.getAction())) {
                    NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                    if (networkInfo != null) {
                        NetworkInfo.DetailedState detailedState = networkInfo.getDetailedState();
                        // Intermediate states such as connecting are ignored; only the two end
                        // states lead to a report.
                        if (detailedState == NetworkInfo.DetailedState.CONNECTED || detailedState == NetworkInfo.DetailedState.DISCONNECTED) {
                            WifiMonitor monitor = (WifiMonitor) target;
                            Objects.toString(detailedState);
                            if (detailedState == NetworkInfo.DetailedState.DISCONNECTED) {
                                String tag = AppBootstrap.TAG;
                                // A disconnect is reported as an empty id that is not useful, with
                                // no Network handle.
                                monitor.notifyState("", false, null);
                            } else {
                                // An earlier pending request is unregistered first, so the monitor
                                // never holds more than one outstanding callback.
                                monitor.clearNetworkCallback(context);
                                String tag = AppBootstrap.TAG;
                                ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
                                // Transport 1 is the platform's Wi-Fi transport, so the request is
                                // satisfied only by a Wi-Fi network.
                                NetworkRequest request = new NetworkRequest.Builder().addTransportType(1).build();
                                WifiNetworkCallback callback = new WifiNetworkCallback(monitor, context);
                                // Stored before the request is made so that clearNetworkCallback
                                // can later unregister this callback, including from inside its
                                // own onAvailable.
                                monitor.networkCallback = callback;
                                // Newer platform levels take the Clock path; older ones call
                                // requestNetwork directly on the manager.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                                    Clock.requestNetwork(connectivityManager, request, callback);
                                } else {
                                    connectivityManager.requestNetwork(request, callback);
                                }
                            }
                        }
                    }
                }

                return;
            }

            case 1: {
                ((RecordStoreBase) target).release();
                return;
            }

            case 2: {
                RangeClamp task = (RangeClamp) target;
                // A missing or disabled task means the broadcast is ignored and the receiver stays
                // registered.
                if (task == null || !task.isEnabled()) {
                    return;
                }

                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                }
                task = (RangeClamp) target;
                // The sync starts before unregistering, and target is cleared only after the
                // unregister call, because that call reaches the receiver's owner through target.
                FirebaseMessaging.b(task, 0L);
                ((FirebaseMessaging) ((RangeClamp) target).messaging).b.unregisterReceiver(this);
                // With target null, any broadcast that still arrives exits at the null check
                // above.
                target = null;
                return;
            }

            case 3: {
                // The old value is kept so that work happens only on a real change; for example,
                // connected to connected does nothing.
                boolean wasConnected = ((ConnectivityMonitor) target).connected;
                ((ConnectivityMonitor) target).connected = ConnectivityMonitor.isConnected(context);
                if (wasConnected != ((ConnectivityMonitor) target).connected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((ConnectivityMonitor) target).connected);
                    }
                    ConnectivityMonitor monitor = (ConnectivityMonitor) target;
                    TaggedHolder holder = monitor.holder;
                    // Only a change to connected cancels incomplete work, and it does so while
                    // holding the lock of the holder's secondary object.
                    if (monitor.connected) {
                        synchronized (((k_2) holder.secondary)) {
                            ((CueHandler) holder.primary).cancelIncomplete();
                        }
                    }
                }

                return;
            }

            default: {
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    // A missing extra reads as -1; 0 means no power source, so both count as
                    // unplugged, while a value such as 1 leaves unplugged false.
                    int pluggedState = intent.getIntExtra("plugged", -1);
                    if (pluggedState <= 0) {
                        unplugged = true;
                    }

                    ((Handler) ((HandlerHolder) target).handler).post(
                            new BatteryStateTask(this, unplugged, 3)
                    );
                }
            }
        }
    }
}

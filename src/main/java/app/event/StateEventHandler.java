/*
 * One consumer whose type, fixed at construction, chooses the input it expects and how it handles
 * it. Type 0 takes an Integer status and marks a disconnect for anything but 200. Type 1 takes a
 * PingCheckResult, type 2 a DvrsCheckResult, and any other type an Integer check status. Types 1
 * and 2 lock the ConnectionManager while they change activeTransports, addresses and pendingFlag.
 * They end in applyState, busy false, or a DispatchRunnable posted to the main looper 500 ms
 * later.
 */
package app.event;

import app.support3.LogConfig;

import network2.NetworkState;

import app.dispatch.DispatchRunnable;

import io.reactivex.rxjava3.functions.Consumer;

import app.startup.AppBootstrap;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

public final class StateEventHandler implements Consumer {
    public final ConnectionManager manager;
    /**
     * Selects the branch of accept and so the type the input is cast to.
     */
    public final int type;

    public StateEventHandler(ConnectionManager connectionManager, int type) {
        this.type = type;
        this.manager = connectionManager;
    }

    /**
     * A passed check adds the network's type bit. Only a new bit stores the tethering host for
     * type 2 and starts the ping requestor. Example: activeTransports 1 and a passed type-2 check
     * give 3.
     */
    private final void onDvrsResult(Object obj) {
        ConnectionManager connectionManager = this.manager;
        DvrsCheckResult dvrsCheckResult = (DvrsCheckResult) obj;
        synchronized (connectionManager) {
            try {
                dvrsCheckResult.toString();
                String tag = LogConfig.logPath;
                if (dvrsCheckResult.passed) {
                    int transports = connectionManager.activeTransports;
                    NetworkState networkState = dvrsCheckResult.network;
                    int networkType = networkState.type;
                    int combined = transports | networkType;
                    if (combined != transports) {
                        connectionManager.activeTransports = combined;
                        if (networkType == 2) {
                            String[] split = networkState.detail.split("/");
                            String host = split != null ? split[2].split(":")[0] : null;
                            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppBootstrap.appContext);
                            SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                            edit.putString("pref_usb_tethering_ip", host);
                            // commit writes synchronously while the manager is still locked.
                            edit.commit();
                        }
                        connectionManager.pingRequestor.start(AppBootstrap.appContext);
                    }
                } else if (connectionManager.pendingConnect) {
                    // A failure while a connect is pending switches getAddress to ipAddress and
                    // passes the label to addressSubject. DispatchRunnable 4 then runs 500 ms
                    // later on the main thread.
                    String label = dvrsCheckResult.network.label;
                    connectionManager.pendingConnect = false;
                    connectionManager.addressSubject.onNext(label);
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(4, connectionManager, dvrsCheckResult), 500L);
                } else {
                    // Clears the failed network's bit. If a wait type is set, or the bit was not
                    // active, the state is 2; otherwise it is 1. Example: 3 with type 1 failing
                    // leaves 2 and state 1, while 2 with type 1 failing leaves 2 and state 2.
                    int transports = connectionManager.activeTransports;
                    int remaining = ~dvrsCheckResult.network.type & transports;
                    if (connectionManager.pendingFlag != 0 || remaining == transports) {
                        connectionManager.applyState(2, false);
                    } else {
                        connectionManager.activeTransports = remaining;
                        connectionManager.applyState(1, false);
                    }
                    connectionManager.busySubject.onNext(Boolean.FALSE);
                }
                // Every check result clears the wait type, whatever the outcome.
                connectionManager.pendingFlag = 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        Boolean idle = Boolean.FALSE;
        switch (this.type) {
            case 0: {
                // Any status other than 200 is a disconnect with state 1; 200 changes nothing.
                Integer status = (Integer) obj;
                ConnectionManager connectionManager = this.manager;
                connectionManager.getClass();
                if (status.intValue() != 200) {
                    connectionManager.applyState(1, false);
                }
                return;
            }
            case 1: {
                PingCheckResult pingCheckResult = (PingCheckResult) obj;
                ConnectionManager connectionManager = this.manager;
                synchronized (connectionManager) {
                    try {
                        pingCheckResult.toString();
                        String tag = LogConfig.logPath;
                        if (pingCheckResult.reachable) {
                            int transports = connectionManager.activeTransports;
                            NetworkState networkState = pingCheckResult.network;
                            // Only a type that is not already active is taken. detail goes to
                            // peerAddress and addressSubject, label goes to ipAddress, and
                            // pendingConnect makes getAddress prefer the peer.
                            if ((networkState.type | transports) != transports) {
                                String detail = connectionManager.peerAddress = networkState.detail;
                                connectionManager.ipAddress = networkState.label;
                                connectionManager.addressSubject.onNext(detail);
                                connectionManager.pendingConnect = true;
                                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(5, connectionManager, pingCheckResult), 500L);
                            }
                        } else {
                            int transports = connectionManager.activeTransports;
                            NetworkState networkState = pingCheckResult.network;
                            int remaining = ~networkState.type & transports;
                            // && binds before ||, so the state is 2 when a wait type is set and
                            // the network is useful, or when the failed type was not active;
                            // otherwise it is 1.
                            if (connectionManager.pendingFlag != 0 && networkState.useful || remaining == transports) {
                                connectionManager.applyState(2, false);
                            } else {
                                connectionManager.applyState(1, false);
                            }
                            connectionManager.busySubject.onNext(idle);
                            // In the ping path the wait type is cleared only after a failed ping.
                            connectionManager.pendingFlag = 0;
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return;
            }
            case 2:
                onDvrsResult(obj);
                return;
            default:
                // For a check status, 200 connects with state 0 and leaves busy as it is. 209
                // clears the token and passes the code to errorSubject without changing the state.
                // Any other code disconnects with state 2.
                Integer num = (Integer) obj;
                ConnectionManager connectionManager2 = this.manager;
                connectionManager2.getClass();
                int intValue = num.intValue();
                String tag = LogConfig.logPath;
                if (intValue == 200) {
                    connectionManager2.applyState(0, true);
                    return;
                }
                connectionManager2.busySubject.onNext(idle);
                if (intValue == 209) {
                    connectionManager2.tetheringAddress = null;
                    connectionManager2.errorSubject.onNext(num);
                    return;
                } else {
                    connectionManager2.applyState(2, false);
                    return;
                }
        }
    }
}

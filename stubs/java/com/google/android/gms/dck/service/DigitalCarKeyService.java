// Stand-in for Google Play services' Digital Car Key service (com.google.android.gms, bound by the start action
// com.google.android.gms.dck.service.START), which this machine lacks: it answers the calls the app's key framework
// client makes (evreza.compat, app.delegates2.RequestKind, app.filters.FeatureFilter) from what this phone holds:
// whether it supports digital keys, its wireless capabilities, the vehicle OEMs it knows, the keys in its wallet, and
// the page of a wallet key (the app starts it to share the key).
package com.google.android.gms.dck.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dck.EvreZaData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class DigitalCarKeyService extends Service {
    public static final String DESCRIPTOR = "com.google.android.gms.dck.internal.IEvreZaFramework";
    static final String CALLBACK = "com.google.android.gms.dck.internal.IEvreZaCallback";
    /** The action of this service's page of a wallet key (its "keyId"). */
    public static final String VIEW_KEY = "com.google.android.gms.dck.VIEW_KEY";

    /** Whether the phone has the hardware digital keys need. */
    public volatile boolean supportedByDevice = true;
    /** Its wireless capabilities (the codes the app reads: 2 is UWB). */
    public final List<Integer> wirelessCapabilities = new CopyOnWriteArrayList<>(List.of(1, 2));
    /** The vehicle OEM ids whose keys the phone can hold. */
    public final Set<String> vehicleOems = new CopyOnWriteArraySet<>();
    /** The keys in the phone's wallet. */
    public final List<EvreZaData> keys = new CopyOnWriteArrayList<>();

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case 18: // supported by the device: answered in the reply
                    reply.writeNoException();
                    reply.writeInt(supportedByDevice ? 1 : 0);
                    return true;
                case 19: { // can a key be created: 0 when it can
                    IBinder callback = data.readStrongBinder();
                    Bundle result = new Bundle();
                    result.putInt("Result", supportedByDevice ? 0 : 1);
                    answer(callback, result);
                    reply.writeNoException();
                    return true;
                }
                case 23: { // wireless capabilities
                    IBinder callback = data.readStrongBinder();
                    Bundle result = new Bundle();
                    result.putIntegerArrayList("Result", new ArrayList<>(wirelessCapabilities));
                    answer(callback, result);
                    reply.writeNoException();
                    return true;
                }
                case 24: { // is the vehicle OEM supported
                    IBinder callback = data.readStrongBinder();
                    String oem = data.readString();
                    Bundle result = new Bundle();
                    result.putBoolean("Result", oem != null && vehicleOems.contains(oem));
                    answer(callback, result);
                    reply.writeNoException();
                    return true;
                }
                case 28: { // the wallet's keys, as a marshalled list
                    IBinder callback = data.readStrongBinder();
                    Parcel list = Parcel.obtain();
                    byte[] bytes;
                    try {
                        list.writeTypedList(new ArrayList<>(keys));
                        bytes = list.marshall();
                    } finally {
                        list.recycle();
                    }
                    Bundle result = new Bundle();
                    result.putByteArray("Result", bytes);
                    answer(callback, result);
                    reply.writeNoException();
                    return true;
                }
                case 30: { // the page of a wallet key (app.launch.OpenHelperCallback.OPEN_KEY), for the app to start
                    String keyId = data.readString();
                    IBinder callback = data.readStrongBinder();
                    EvreZaData key = keys.stream().filter(k -> keyId != null && keyId.equals(k.evreZaId)).findFirst().orElse(null);
                    Bundle result = new Bundle();
                    if (key == null) {
                        result.putSerializable("Error", new IllegalArgumentException("no key " + keyId + " in the wallet"));
                        answer(callback, result, 2);
                    } else {
                        result.putParcelable("Result", new Intent(VIEW_KEY).setPackage("com.google.android.gms")
                                .putExtra("keyId", key.evreZaId));
                        answer(callback, result);
                    }
                    reply.writeNoException();
                    return true;
                }
                default:
                    return false;
            }
        }
    };

    /** Calls the app's callback with a success (call 1) carrying [result]. */
    static void answer(IBinder callback, Bundle result) throws RemoteException {
        answer(callback, result, 1);
    }

    /** Calls the app's callback with a success (call 1) or a failure (call 2, its "Error") carrying [result]. */
    static void answer(IBinder callback, Bundle result, int call) throws RemoteException {
        Parcel p = Parcel.obtain();
        try {
            p.writeInterfaceToken(CALLBACK);
            p.writeInt(1);
            result.writeToParcel(p, 0);
            callback.transact(call, p, null, IBinder.FLAG_ONEWAY);
        } finally {
            p.recycle();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}

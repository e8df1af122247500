// Stand-in: play-services-dck's VehicleOemMessagingReceiver (Google's digital car key API, not served by a
// registry): the parcel the app's creator reads (a version, the OEM's pending intent and its messaging binder);
// only the constructor that creator calls. It holds what it is read from and messages nothing.
package com.google.android.gms.dck.internal;

import android.app.PendingIntent;
import android.os.IBinder;

public final class VehicleOemMessagingReceiver {
    public final int version;
    public final PendingIntent pendingIntent;
    public final IBinder binder;

    public VehicleOemMessagingReceiver(int version, PendingIntent pendingIntent, IBinder binder) {
        this.version = version;
        this.pendingIntent = pendingIntent;
        this.binder = binder;
    }
}

package com.google.android.gms.internal.measurement;

import android.os.IBinder;

/**
 * The app's proxy of the Play Store's install referrer service: requests go through the binder with
 * the service's descriptor (transaction 1 asks for the referrer details of a package).
 */
public final class I0_2 extends a_2 implements u0_2 {
    public I0_2(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 0);
    }
}

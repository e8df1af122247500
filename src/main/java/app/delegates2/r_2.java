package app.delegates2;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.a_2;

/** The binder proxy of the instance-id service: C makes a request parcel, F sends it. */
public final class r_2 extends a_2 {
    public r_2(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}

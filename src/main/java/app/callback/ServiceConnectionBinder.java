/*
 * Passes a binder, a string and an int unchanged to its superclass constructor.
 */
package app.callback;

import android.os.IBinder;

public final class ServiceConnectionBinder extends com.google.android.gms.internal.measurement.a_2 {
    public ServiceConnectionBinder(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}

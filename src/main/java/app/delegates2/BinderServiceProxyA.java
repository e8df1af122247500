/*
 * Passes an IBinder, a descriptor string and an int unchanged to the a_2 superclass constructor,
 * adding nothing else.
 */
package app.delegates2;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.a_2;

public final class  BinderServiceProxyA extends a_2 {
    public BinderServiceProxyA(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }


}

/*
 * Holds a remote IBinder and returns it from asBinder.
 */
package app.parcel2;

import android.os.IBinder;

public final class EvreZaServiceProxy implements EvreZaService {

    public IBinder binder;
    
    @Override
    public final IBinder asBinder() {
        return binder;
    }

}

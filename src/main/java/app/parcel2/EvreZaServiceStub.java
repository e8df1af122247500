/*
 * Abstract Binder base for a local EvreZaService, with protocol version 0.
 */
package app.parcel2;

import android.os.Binder;

public abstract class EvreZaServiceStub extends Binder implements EvreZaService {

    public static final int PROTOCOL_VERSION = 0;
    
}

package evreza.compat;

import android.support.v4.media.session.h_2;
import app.dalrivo.PairingCallback;
import request.ClimateRequestFactory;
import org.solrafen.android.evreza.framework.sdk.EvreZaData;

/**
 * Turns the raw framework result into a KeyInfo before forwarding it.
 */
public final class DataCallback extends ClimateRequestFactory {
    public final h_2 callback;

    public DataCallback(PairingCallback callback){
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        // A result that is not EvreZaData fails here with ClassCastException, and the callback
        // is then not reached.
        EvreZaData d = (EvreZaData) o;
        KeyInfo k = new KeyInfo(d);
        callback.z(k);
    }

    @Override
    public final void onFailure(RuntimeException e) {
        callback.w(e);
    }
}

package app.parcel2;

import android.os.Bundle;
import android.os.IInterface;

/** The framework's answer to a request: its id, the response type, the error code and two bundles. */
public interface EvreZaCallback extends IInterface {
    void onCallback(int reqId, int type, int errorCode, Bundle userData, Bundle result);
}

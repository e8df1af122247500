package app.delegates2;

import android.os.IInterface;

/** The key service's RKE event callback interface (RkeCallbackStub is its local side). */
public interface RkeCallback extends IInterface {
}

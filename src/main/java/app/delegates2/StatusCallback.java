package app.delegates2;

import android.os.IInterface;

/** The key service's connection-status callback interface (ConnectionStatusStub is its local side). */
public interface StatusCallback extends IInterface {
}

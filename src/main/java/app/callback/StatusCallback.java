/*
 * Binder interface with two callbacks, each receiving a Google Play services Status.
 */
package app.callback;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onResult(Status status);

    void onStatus(Status status);
}

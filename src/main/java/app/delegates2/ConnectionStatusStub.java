/*
 * Receives the service's connection status callback. Transaction code 1 carries an id and a
 * status, which are posted to the request callback as an RkeToggleCommand. Every other code is
 * refused by returning false.
 */
package app.delegates2;

import android.os.Parcel;

import app.binder.BinderStub;
import app.parcel.ParcelUtils;
import app.remote.RequestCallback;

public final class ConnectionStatusStub extends BinderStub implements StatusCallback {

    @Override
    public final boolean handleTransaction(Parcel parcel, int i) {
        if (1 != i)
            return false;
        String id = parcel.readString();
        int status = parcel.readInt();
        ParcelUtils.checkFullyRead(parcel);
        this.callback.post(new RkeToggleCommand(id, status));
        return true;

    }


    public ConnectionStatusStub(RequestCallback requestCallback) {
        super("com.google.android.gms.dck.internal.IEvreZaConnectionStatusCallback", 4);
        this.callback = requestCallback;
    }

    public final RequestCallback callback;
}

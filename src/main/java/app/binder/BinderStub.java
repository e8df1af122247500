package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Local side of a callback interface of the key service: checks the interface token and hands
 * each call to the subclass, which reads its arguments from the parcel.
 */
public abstract class BinderStub extends Binder implements IInterface {

    private final String descriptor;

    /** The newest transaction code this stub knows. */
    public final int maxCode;

    public BinderStub(String descriptor, int maxCode) {
        this.descriptor = descriptor;
        this.maxCode = maxCode;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public String getDescriptor() {
        return descriptor;
    }

    /** Handles call [code]; false for an unknown code. */
    public boolean handleTransaction(Parcel parcel, int code) {
        return false;
    }

    /** Handles call [code] with its reply parcel; by default the reply-less form. */
    public boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        return handleTransaction(parcel, code);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(descriptor);
        }
        return dispatchTransaction(code, data, reply);
    }
}

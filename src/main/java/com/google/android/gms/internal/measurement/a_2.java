package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The base of the app's binder proxies: it holds the remote binder (g) and the interface descriptor, writes
 * the token at the head of each request and sends it (F one way and waits for the answer, D with the reply).
 */
public class a_2 implements IInterface {
    public final IBinder g;
    public final String descriptor;
    public final int kind;

    public a_2(IBinder binder, String descriptor, int kind) {
        this.g = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return g;
    }

    /** A new request parcel that starts with the interface token. */
    public final Parcel C() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Same as C. */
    public final Parcel b() {
        return C();
    }

    /** Sends the request and returns the reply after reading its exception; the request is recycled. */
    public final Parcel D(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            g.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the request, waits for the answer and reads its exception; both parcels are recycled. */
    public final void F(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            g.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}

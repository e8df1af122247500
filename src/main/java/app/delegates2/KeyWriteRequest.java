/*
 * Sends one remote call with a name, two ints and a timestamp, and completes the caller's task
 * through a callback binder when the service answers.
 */
package app.delegates2;

import android.os.Parcel;
import android.os.RemoteException;

import app.parcel.ParcelUtils;
import app.remote.RequestCommand;
import app.tasks.TaskResultSink;

import com.google.android.gms.internal.measurement.a_2;

public final class KeyWriteRequest implements RequestCommand {
    public final String name;
    public final int width;
    public final int height;
    public final long timestamp;

    @Override
    public final void writeToBinder(Object obj, Object obj2) throws RemoteException {
        EvreZaClient client = (EvreZaClient) obj;
        TaskResultSink taskResultSink = (TaskResultSink) obj2;
        a_2 baseServiceProxyA = (BinderServiceProxyA) client.getProxy();
        int i = this.width;
        int i2 = this.height;


        // KIND_7 parses any answer to null, so the task carries no value, only success or failure.
        EvreZaCallbackStub evreZaCallbackStub = new EvreZaCallbackStub(taskResultSink, RequestKind.KIND_7);
        Parcel data = baseServiceProxyA.C();
        // The service reads the fields in the order they are written: name, width, height,
        // timestamp, then the callback binder.
        data.writeString(this.name);
        data.writeInt(i);
        data.writeInt(i2);
        data.writeLong(this.timestamp);
        ParcelUtils.writeBinder(data, evreZaCallbackStub);
        baseServiceProxyA.F(data, 39);
    }

    public KeyWriteRequest(String name, int i, int i2, long j) {
        this.name = name;
        this.width = i;
        this.height = i2;
        this.timestamp = j;
    }
}

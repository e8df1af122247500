/*
 * Sends one remote call that carries a name, an int array and a timestamp, and the service answers
 * through a callback binder that completes the caller's task.
 */
package app.delegates2;

import android.os.Parcel;
import android.os.RemoteException;

import app.parcel.ParcelUtils;
import app.remote.RequestCommand;
import app.tasks.TaskResultSink;

import com.google.android.gms.internal.measurement.a_2;

public final class ArrayUpdateRequest implements RequestCommand {
    public final String name;
    public final int[] ids;
    public final long timestamp;
 public ArrayUpdateRequest(String name, int[] ids, long timestamp)   {
        this.name = name;
        this.ids = ids;
        this.timestamp = timestamp;
    }
    @Override
    public final void writeToBinder(Object obj, Object obj2) throws RemoteException {
        EvreZaClient client = (EvreZaClient) obj;
        TaskResultSink taskResultSink = (TaskResultSink) obj2;
        a_2 baseServiceProxyA = (BinderServiceProxyA) client.getProxy();
        // KIND_0 parses any answer to null, so the task only signals completion or failure.
        EvreZaCallbackStub evreZaCallbackStub = new EvreZaCallbackStub(taskResultSink, RequestKind.KIND_0);
        Parcel data = baseServiceProxyA.C();
        // The service reads the fields in the order they are written here: name, ids, timestamp,
        // then the callback binder. A null ids array is written as length -1.
        data.writeString(this.name);
        data.writeIntArray(this.ids);
        data.writeLong(this.timestamp);
        ParcelUtils.writeBinder(data, evreZaCallbackStub);
        baseServiceProxyA.F(data, 42);
    }
}

/*
 * Carries a text, two ints and a byte array in two roles. As a request it writes them into a
 * parcel for the digital key service. As a command it hands them to a task on the registration's
 * framework executor. The variant only chooses which task runs and never goes into the parcel.
 */
package app.delegates2;

import android.os.Parcel;
import android.os.RemoteException;

import app.parcel.ParcelUtils;
import app.remote.RequestCommand;
import app.tasks.TaskResultSink;

import com.google.android.gms.internal.measurement.a_2;

import evreza.compat.ButtonTask;
import evreza.compat.ListenerRegistration;
import evreza.compat.RkeRequestTask;

public final class ByteRequest implements RequestCommand, Command {
    public ByteRequest(String str, int i2, int i3, byte[] bArr, int i) {
        this.variant = i;
        this.text = str;
        this.firstArg = i2;
        this.secondArg = i3;
        this.payload = bArr;
    }

    @Override
    public void writeToBinder(Object obj, Object obj2) throws RemoteException {
        EvreZaClient client = (EvreZaClient) obj;
        TaskResultSink taskResultSink = (TaskResultSink) obj2;
        a_2 baseServiceProxyA = (BinderServiceProxyA) client.getProxy();
        // KIND_9 parses the answer bundle to null, so the task only completes or fails.
        EvreZaCallbackStub evreZaCallbackStub = new EvreZaCallbackStub(taskResultSink, RequestKind.KIND_9);
        Parcel data = baseServiceProxyA.C();
        data.writeString(this.text);
        data.writeInt(this.firstArg);
        data.writeInt(this.secondArg);
        data.writeByteArray(this.payload);
        ParcelUtils.writeBinder(data, evreZaCallbackStub);
        baseServiceProxyA.F(data, 40);
    }

    @Override
    public void execute(ListenerRegistration listenerRegistration) {
        // Variant 1 queues an RkeRequestTask. Any other value, such as the 2 set by
        // RkeCallbackStub for code 2, queues a ButtonTask with the same four fields.
        switch(this.variant) {
            case 1:
                listenerRegistration.framework.executor.execute(new RkeRequestTask(listenerRegistration.listener, this.text, this.firstArg, this.secondArg, this.payload));
                return;
            default:
                listenerRegistration.framework.executor.execute(new ButtonTask(listenerRegistration.listener, this.text, this.firstArg, this.secondArg, this.payload));
        }
    }

    public final String text;
    public final int firstArg;
    public final int secondArg;
    public final byte[] payload;
    public final int variant;
}

/*
 * Numbers each request to the digital key service and serves both ends of it. As a ResultParser, a
 * kind turns a callback's answer bundle into the task's result. As a RequestCommand, kinds 8, 10
 * and 11 make an asynchronous call whose callback parses with another kind or an adapter. Every
 * other kind makes a blocking call and sets a boolean result itself.
 */
package app.delegates2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.adapter.DelegatingAdapter;
import app.parcel.ParcelUtils;
import app.platform.PlatformClient;
import app.remote.RequestCommand;
import app.results.BundleReader;
import app.tasks.TaskResultSink;

import com.google.android.gms.dck.EvreZaData;
import com.google.android.gms.internal.measurement.a_2;

public final class RequestKind implements ResultParser, RequestCommand {

    /**
     * Kind 4 reads an int under "Result" and kind 13 reads an integer list, while kind 5 defers to
     * BundleReader. Kinds 1, 8, 10, 11, 12, 14 and any unlisted value give TRUE without touching
     * the bundle. Kinds 0, 2, 3, 6, 7 and 9 give null.
     */
    @Override
    public Object parse(Bundle bundle) {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return Boolean.TRUE;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return bundle.getInt("Result");
            case 5:
                return BundleReader.read(bundle);
            case 6:
                return null;
            case 7:
                return null;
            case 9:
                return null;
            case 13:
                return bundle.getIntegerArrayList("Result");
            default:
                return Boolean.TRUE;
        }
    }

    /**
     * Any int is accepted, and parse and writeToBinder fall back to their default branches for
     * values they do not list.
     */
    public RequestKind(int kind) {
        this.kind = kind;
    }

    @Override
    public void writeToBinder(Object obj, Object obj2) throws RemoteException {
        PlatformClient client = (EvreZaClient) obj;
        TaskResultSink taskResultSink = (TaskResultSink) obj2;
        a_2 baseServiceProxyA = (BinderServiceProxyA) client.getProxy();
        int i = this.kind;
        EvreZaCallbackStub evreZaCallbackStub;
        Parcel data;
        RequestKind requestKind;
        EvreZaCallbackProxy evreZaCallback;
        DelegatingAdapter adapter;
        Parcelable.Creator creator;
        // Kind 11 answers through a callback parsed as kind 13 (an int list) and kind 8 through
        // kind 4 (an int). Kind 10 answers through a EvreZaData adapter. Each uses its own
        // transaction code.
        switch (i) {
            case 11:
                requestKind = KIND_13;
                evreZaCallbackStub = new EvreZaCallbackStub(taskResultSink, requestKind);
                data = baseServiceProxyA.C();
                ParcelUtils.writeBinder(data, evreZaCallbackStub);
                baseServiceProxyA.F(data, 23);
                return;
            case 10:
                creator = EvreZaData.CREATOR;
                // The adapter is passed where a ResultParser is expected, so it, not a
                // RequestKind, parses the answer to a list request.
                adapter = new DelegatingAdapter(4, creator);
                evreZaCallback = new EvreZaCallbackProxy(taskResultSink, adapter);
                data = baseServiceProxyA.C();
                ParcelUtils.writeBinder(data, evreZaCallback);
                baseServiceProxyA.F(data, 28);
                return;
            case 8:
                requestKind = KIND_4;
                evreZaCallbackStub = new EvreZaCallbackStub(taskResultSink, requestKind);
                data = baseServiceProxyA.C();
                ParcelUtils.writeBinder(data, evreZaCallbackStub);
                baseServiceProxyA.F(data, 19);
                return;
            // Every kind not listed above, SUPPORTED_BY_DEVICE among them, blocks on a synchronous
            // transact with code 18 instead of using a callback, and writes no arguments.
            default:
                data = baseServiceProxyA.C();
                Parcel reply = Parcel.obtain();

                try {
                    baseServiceProxyA.g.transact(18, data, reply, 0);
                    // readException rethrows any exception the service wrote into the reply,
                    // before a result is read.
                    reply.readException();
                } catch (RuntimeException e) {
                    // On a RuntimeException the reply is recycled before the exception is
                    // rethrown, and the finally block recycles the request parcel on every path.
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                boolean z = false;
                int marker = ParcelUtils.marker;
                // Any nonzero int means true: a reply of 1 sets TRUE and a reply of 0 sets FALSE.
                if (reply.readInt() != 0) {
                    z = true;
                }

                reply.recycle();
                // The task is completed directly here, so no parse step runs for these kinds.
                taskResultSink.setResult(z);
                return;
        }

    }

    public static final RequestKind KIND_0 = new RequestKind(0);

    public static final RequestKind KIND_1 = new RequestKind(1);

    public static final RequestKind KIND_2 = new RequestKind(2);

    public static final RequestKind KIND_3 = new RequestKind(3);

    public static final RequestKind KIND_4 = new RequestKind(4);

    public static final RequestKind KIND_5 = new RequestKind(5);

    public static final RequestKind KIND_6 = new RequestKind(6);

    public static final RequestKind KIND_7 = new RequestKind(7);


    public static final RequestKind KIND_8;

    public static final RequestKind KIND_9 = new RequestKind(9);

    public static final RequestKind KIND_10 = new RequestKind(10);

    public static final RequestKind KIND_11 = new RequestKind(11);

    public static final RequestKind KIND_12 = new RequestKind(12);

    public static final RequestKind KIND_13 = new RequestKind(13);

    public static final RequestKind KIND_14 = new RequestKind(14);

    static {
        // KIND_8 is assigned in this block, which runs before the alias fields below because
        // initializers run in textual order. Moving the block after them would leave
        // CREATE_DIGITAL_KEY_POSSIBLE null.
        KIND_8 = new RequestKind(8);
    }

    /** The digital key service's questions under their names: the wireless capabilities (an int list), whether a key can be created (an int), whether the device supports digital keys (yes/no), and the stored keys. */
    public static final RequestKind WIRELESS_CAPABILITIES = KIND_11;

    public static final RequestKind CREATE_DIGITAL_KEY_POSSIBLE = KIND_8;

    public static final RequestKind SUPPORTED_BY_DEVICE = KIND_1;

    public static final RequestKind LIST_DIGITAL_KEYS = KIND_10;

    /** Whether a key exists for a vehicle: the stored keys, which the result holder filters by the vehicle id. */
    public static final RequestKind HAS_DIGITAL_KEY = KIND_10;

    public final int kind;
}

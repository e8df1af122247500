package app.filters;

import android.os.Parcel;
import android.os.RemoteException;

import app.delegates2.BinderServiceProxyA;
import app.delegates2.EvreZaCallbackStub;
import app.delegates2.EvreZaClient;
import app.parcel.ParcelUtils;
import app.remote.RequestCommand;
import app.tasks.TaskResultSink;

/**
 * The key service's vehicle-OEM question, filtered by the vehicle OEM id (kind 2): the callback and
 * the id go to the service (call 24, this tree's numbering: the library's is not in the tree), whose
 * answer carries a boolean "Result".
 */
public final class FeatureFilter implements RequestCommand {
    public final String vehicleId;
    public final int kind;

    public FeatureFilter(String vehicleId, int kind) {
        this.vehicleId = vehicleId;
        this.kind = kind;
    }

    @Override
    public void writeToBinder(Object client, Object resultSink) throws RemoteException {
        BinderServiceProxyA service = (BinderServiceProxyA) ((EvreZaClient) client).getProxy();
        EvreZaCallbackStub callback = new EvreZaCallbackStub((TaskResultSink) resultSink,
                bundle -> bundle != null && bundle.getBoolean("Result"));
        Parcel data = service.C();
        ParcelUtils.writeBinder(data, callback);
        data.writeString(vehicleId);
        service.F(data, 24);
    }
}

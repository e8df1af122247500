package app.launch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;

import app.delegates2.BinderServiceProxyA;
import app.delegates2.EvreZaCallbackStub;
import app.delegates2.EvreZaClient;
import app.delegates2.ResultParser;
import app.parcel.ParcelUtils;
import app.remote.RequestCommand;
import app.tasks.TaskResultSink;

/**
 * The key service's open-key request (kind 0): asks the service for the page of the key keyId in the phone's wallet
 * and starts it from the activity for the result requestCode. The library's number for this call is not in the tree
 * (its other calls use 18 to 28 and 39 to 42); it goes as OPEN_KEY, the number the service stand-in answers it under.
 */
public final class OpenHelperCallback implements RequestCommand, ResultParser {
    public static final int OPEN_KEY = 30;

    public final int kind;
    public FragmentActivity activity;
    public String keyId;
    public int requestCode;

    public OpenHelperCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void writeToBinder(Object client, Object resultSink) throws RemoteException {
        BinderServiceProxyA proxy = (BinderServiceProxyA) ((EvreZaClient) client).getProxy();
        Parcel data = proxy.C();
        data.writeString(keyId);
        ParcelUtils.writeBinder(data, new EvreZaCallbackStub((TaskResultSink) resultSink, this));
        proxy.F(data, OPEN_KEY);
    }

    /** The service's answer (the key's page, "Result"), started over the activity on its main thread. */
    @Override
    public Object parse(Bundle bundle) {
        Intent page = bundle.getParcelable("Result");
        activity.runOnUiThread(() -> activity.startActivityForResult(page, requestCode));
        return null;
    }
}

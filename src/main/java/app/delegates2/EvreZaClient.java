/*
 * Describes how to bind to the digital key service: its start action, interface descriptor,
 * required features and minimum version. It also wraps a bound binder into the BinderServiceProxyA
 * that request commands fetch through getProxy.
 */
package app.delegates2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.appcompat.widget.q1_2;

import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.features.Features;
import app.platform.ActivityIntentFactory;

import com.google.android.gms.common.Feature;

public final class EvreZaClient extends ActivityIntentFactory {
    public EvreZaClient(Context context, Looper looper, int i, q1_2 settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinVersion() {
        return 17895000;
    }

    @Override
    public final IInterface createInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder lives in this process and has
        // registered this descriptor. A matching BinderServiceProxyA is reused, and anything else
        // is wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dck.internal.IEvreZaFramework");
        return queryLocalInterface instanceof BinderServiceProxyA ? (BinderServiceProxyA) queryLocalInterface : new  BinderServiceProxyA(iBinder, "com.google.android.gms.dck.internal.IEvreZaFramework", 4);
    }

    @Override
    public final Feature[] getFeatures() {
        return Features.REQUIRED_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        // This must equal the descriptor used in createInterface.
        return "com.google.android.gms.dck.internal.IEvreZaFramework";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.dck.service.START";
    }

    @Override
    public final boolean isRemoteEnabled() {
        return true;
    }
}

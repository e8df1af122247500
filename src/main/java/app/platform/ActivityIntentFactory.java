package app.platform;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.Feature;

/**
 * A Play services API client (stand-in for the served client base, see PlatformClient): the looper
 * its callbacks run on, its client settings and connection listeners, and what the subclass tells
 * about the service (minimum service version, required features, remote availability).
 */
public abstract class ActivityIntentFactory extends PlatformClient {
    public final Looper looper;
    public final int clientId;
    public final Object settings;
    public final Object connectionCallbacks;
    public final Object connectionFailedListener;

    protected ActivityIntentFactory(Context context, Looper looper, int clientId, Object settings,
                                    Object connectionCallbacks, Object connectionFailedListener) {
        super(context);
        this.looper = looper;
        this.clientId = clientId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract int getMinVersion();

    public abstract Feature[] getFeatures();

    public abstract boolean isRemoteEnabled();
}

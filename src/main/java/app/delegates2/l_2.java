package app.delegates2;

import android.os.Binder;
import android.os.Parcel;

/**
 * The callback a remote call sends its answer to: a status code (0 = success) completes the
 * source with the result, any other code fails it. feature is the service feature the call needs.
 */
public final class l_2 extends Binder {
    private final z3.TaskCompleter<Object> source;
    public final h3.ServiceFeature feature;

    @SuppressWarnings("unchecked")
    public l_2(z3.TaskCompleter<?> source, h3.ServiceFeature feature) {
        this.source = (z3.TaskCompleter<Object>) source;
        this.feature = feature;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            source.b(null);
        } else {
            source.a(new IllegalStateException("Remote call failed with status " + status + " (" + feature.name + ")"));
        }
        return true;
    }
}

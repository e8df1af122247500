package androidx.appcompat.widget;

import androidx.fragment.app.FragmentActivity;

import app.remote.RequestCommand;
import app.tasks.TaskResultSink;

import java.util.Set;

/**
 * The key service's create-digital-key (pairing) request: vehicle id, brand key, intended uses and
 * friendly name, for the given activity. Its binder transaction is not known, so the call fails.
 */
public final class s_2 implements RequestCommand {
    public final String vehicleId;
    public final String brandKey;
    public final Set intendedUse;
    public final String friendlyName;
    public final FragmentActivity activity;

    public s_2(String vehicleId, String brandKey, Set intendedUse, String friendlyName, FragmentActivity activity) {
        this.vehicleId = vehicleId;
        this.brandKey = brandKey;
        this.intendedUse = intendedUse;
        this.friendlyName = friendlyName;
        this.activity = activity;
    }

    @Override
    public void writeToBinder(Object client, Object resultSink) {
        ((TaskResultSink) resultSink).trySetException(new UnsupportedOperationException("pairing transaction unknown"));
    }
}

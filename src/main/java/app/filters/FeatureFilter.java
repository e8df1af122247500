package app.filters;

import app.remote.RequestCommand;
import app.tasks.TaskResultSink;

/**
 * The key service's vehicle-OEM question, filtered by the vehicle id (kind 2). Its binder
 * transaction is not known, so the call fails and the query answers false.
 */
public final class FeatureFilter implements RequestCommand {
    public final String vehicleId;
    public final int kind;

    public FeatureFilter(String vehicleId, int kind) {
        this.vehicleId = vehicleId;
        this.kind = kind;
    }

    @Override
    public void writeToBinder(Object client, Object resultSink) {
        ((TaskResultSink) resultSink).trySetException(new UnsupportedOperationException("vehicle OEM transaction unknown"));
    }
}

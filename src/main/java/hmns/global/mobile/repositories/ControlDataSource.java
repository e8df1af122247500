package hmns.global.mobile.repositories;

import app.dispatch.ServiceBundle;
import api.VehicleDataApi;
import api.VehicleSettingApi;
import app.net.error.ErrorMapper;

import hmns.global.mobile.api.RealApiStore;

/**
 * Takes its APIs from the RealApiStore in bundle.third and its ErrorMapper from bundle.first. Any
 * other types there make the casts fail.
 */
public final class ControlDataSource {
    public final VehicleDataApi inControlApi;
    public final ErrorMapper vehicleDataConverter;
    public final VehicleSettingApi controlApi;

    public ControlDataSource(ServiceBundle bundle) {
        this.inControlApi = ((RealApiStore) bundle.third).getINControlApi();
        this.controlApi = ((RealApiStore) bundle.third).getControlApi();
        this.vehicleDataConverter = (ErrorMapper) bundle.first;
    }

    /** The ErrorMapper ({@code vehicleDataConverter}) under the name the repositories' callers read it. */
    /** The vehicle settings API under the name the alert setting save reads it by (setAlertSettings). */
    public VehicleSettingApi getAlertApi() {
        return controlApi;
    }

    public ErrorMapper getErrorMapper() {
        return vehicleDataConverter;
    }

    /** The IN control API ({@code inControlApi}), as the air purifier status step reads it. */
    public VehicleDataApi getApi() {
        return inControlApi;
    }

    /** The ErrorMapper under the name the maintenance settings step reads it by. */
    public ErrorMapper getResponseHandler() {
        return vehicleDataConverter;
    }

    /** The ErrorMapper under the name the air purifier status step reads it by. */
    public ErrorMapper getErrorHandler() {
        return vehicleDataConverter;
    }
}

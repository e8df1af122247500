package api;

import Ba.F_2;

import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.trace.VehicleTracePayload;
import hmns.global.server.model.vehicle.FinalDestinationPayload;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface VehicleLocationApi {

    /**
     * Get current Final Destination of the car
     *
     * @return the response
     */
    @GET("api/v1/spa/vehicles/{vehicleId}/finaldestination")
    F_2<BaseResponse<FinalDestinationPayload>> getFinalDestination(@Path("vehicleId") String vehicleId);

    /**
     * Deletes the location share of the vehicle
     *
     * @return the response
     */
    @HTTP(method = "DELETE", path = "/api/v1/spa/vehicles/{vehicleId}/location/share", hasBody = true)
    F_2<BaseResponse<Void>> deleteLocationShare(@Path("vehicleId") String vehicleId,
                                                   @Body Map<String, Object> params);


    /**
     * Clears the final destination of the vehicle
     *
     * @return the response
     */
    @DELETE("api/v1/spa/vehicles/{vehicleId}/finaldestination")
    F_2<BaseResponse<Void>> deleteFinalDestination(@Path("vehicleId") String vehicleId);


    /**
     * Get the parking location of a car
     *
     * @return the response
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/location/park")
    F_2<BaseResponse<Object>> getVehicleParkLocation(@Path("vehicleId") String vehicleId);


    /**
     * Creates a location share for the vehicle
     *
     * @return the response
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/location/share")
    F_2<BaseResponse<VehicleTracePayload>> postLocationShare(@Path("vehicleId") String vehicleId,
                                                                @Body Map<String, Object> params);

    /**
     * Post location routes to the vehicle
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/location/routes")
    F_2<BaseResponse<Void>> postLocationRoutes(@Header("Authorization") String tid,
                                                  @Path("vehicleId") String vehicleId,
                                                  @Body Map<String, Object> params);


    /**
     * Gets the current location share of the vehicle
     *
     * @return the response
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/location/share")
    F_2<BaseResponse<VehicleTracePayload>> getLocationShare(@Path("vehicleId") String vehicleId);


    /**
     * Get the location trace of the car
     *
     * @return the response
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/location/trace")
    F_2<BaseResponse<VehicleTracePayload>> getLocationTrace(@Path("vehicleId") String vehicleId,
                                                               @QueryMap Map<String, Object> params);

    /** The vehicle's location trace under the name the trace screen requests it by. */
    default F_2<BaseResponse<VehicleTracePayload>> getVehicleTrace(String vehicleId, Map<String, Object> params) {
        return getLocationTrace(vehicleId, params);
    }

    /** The vehicle's location shares (the payload's shared list), under the name the share screen loads them by. */
    default F_2<BaseResponse<VehicleTracePayload>> getVehicleTrace(String vehicleId) {
        return getLocationShare(vehicleId);
    }

    /** Sends a list of places to the car (its location routes). */
    default F_2<BaseResponse<Void>> sendPoiList(String tid, String vehicleId, Map<String, Object> params) {
        return postLocationRoutes(tid, vehicleId, params);
    }

    /** Asks the vehicle to report its final destination (the answer is fetched with getFinalDestination). */
    @POST("api/v1/spa/vehicles/{vehicleId}/finaldestination")
    F_2<BaseResponse<Void>> createFinalDestination(@Path("vehicleId") String vehicleId);

    /** The final destination cleared (see deleteFinalDestination), under the name the settings call it by. */
    default F_2<BaseResponse<Void>> removeFinalDestination(String vehicleId) {
        return deleteFinalDestination(vehicleId);
    }

    /** The current final destination fetched again (see getFinalDestination). */
    default F_2<BaseResponse<FinalDestinationPayload>> updateFinalDestination(String vehicleId) {
        return getFinalDestination(vehicleId);
    }
}

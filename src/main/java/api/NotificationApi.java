/*
 * Declares the Retrofit requests for a vehicle's inbox and for registering or removing a push
 * device. The GET requests and the device registration calls return F_2 over a BaseResponse, while
 * the PUT updates return Ba.b_2. The default methods at the end only forward to the annotated
 * requests, so both names reach the same path and a path change affects both. The registration
 * path is shared by three calls that differ in HTTP method, body and headers.
 */
package api;

import Ba.F_2;

import hmns.global.server.model.auth.PushDevice;
import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.inbox.CountNew;
import hmns.global.server.model.inbox.PushHistory;
import hmns.global.server.model.inbox.RemoteHistory;
import hmns.global.server.model.inbox.UserMessage;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface NotificationApi {
    @GET("/api/v1/spa/notifications/{vehicleId}/messages")
    F_2<BaseResponse<List<UserMessage>>> getMessages(
            @Path("vehicleId") String vehicleId
    );

    @GET("/api/v1/spa/notifications/{vehicleId}/history")
    F_2<BaseResponse<List<PushHistory>>> getHistory(
            @Path("vehicleId") String vehicleId
    );

    @GET("/api/v1/spa/notifications/{vehicleId}/records")
    F_2<BaseResponse<List<RemoteHistory>>> getRecords(
            @Path("vehicleId") String vehicleId
    );

    @GET("/api/v1/spa/notifications/{vehicleId}/count/new")
    F_2<BaseResponse<CountNew>> getNewCount(
            @Path("vehicleId") String vehicleId
    );

    @Headers({
            "Authorization: ",
            "ccsp-device-id: ",
            "Stamp:false"
    })
    @POST("/api/v1/spa/notifications/register")
    F_2<BaseResponse<PushDevice>> registerPushDevice(
            @Header("ccsp-service-id") String serviceId,
            @Body Map<String, Object> body
    );

    /**
     * Same path as updateDeviceRegistration, but it sends no body and adds the Stamp:false header.
     */
    @Headers({
            "Stamp:false"
    })
    @POST("/api/v1/spa/notifications/{deviceId}/register")
    F_2<BaseResponse<Void>> registerDevice(
            @Path("deviceId") String deviceId
    );

    @POST("/api/v1/spa/notifications/{deviceId}/register")
    F_2<BaseResponse<Void>> updateDeviceRegistration(
            @Path("deviceId") String deviceId,
            @Body Map<String, Object> body
    );

    @HTTP(method = "DELETE", path = "/api/v1/spa/notifications/{deviceId}/register", hasBody = true)
    F_2<BaseResponse<Void>> unregisterDevice(
            @Path("deviceId") String deviceId,
            @Body Map<String, Object> body
    );

    /**
     * updateRecord and updateMessage take the same arguments and differ only in the records or
     * messages path segment.
     */
    @PUT("/api/v1/spa/notifications/records/{recordId}")
    Ba.b_2 updateRecord(
            @Path("recordId") String recordId,
            @Body Map<String, Object> body
    );

    @PUT("/api/v1/spa/notifications/messages/{recordId}")
    Ba.b_2 updateMessage(
            @Path("recordId") String recordId,
            @Body Map<String, Object> body
    );

    /**
     * Updates at vehicle level rather than per record, and updateConfirmed forwards here.
     */
    @PUT("/api/v1/spa/notifications/{vehicleId}/history")
    Ba.b_2 updateHistory(
            @Path("vehicleId") String vehicleId,
            @Body Map<String, Object> body
    );

    // The inbox screens call the requests above by these names.

    default F_2<BaseResponse<List<UserMessage>>> getUserMessages(String vehicleId) {
        // Each default below makes a single call to its annotated request with the same arguments.
        return getMessages(vehicleId);
    }

    default F_2<BaseResponse<List<PushHistory>>> getPushHistory(String vehicleId) {
        return getHistory(vehicleId);
    }

    default F_2<BaseResponse<List<RemoteHistory>>> getRemoteHistory(String vehicleId) {
        return getRecords(vehicleId);
    }

    default F_2<BaseResponse<CountNew>> getCountNew(String vehicleId) {
        return getNewCount(vehicleId);
    }

    /** Marks the vehicle's push history as read (the body carries confirmedYn). */
    default Ba.b_2 updateConfirmed(String vehicleId, Map<String, Object> body) {
        return updateHistory(vehicleId, body);
    }
}

/*
 * Declares Retrofit calls to a service hub for vehicle ids, device registration and protocol, the
 * MQTT host, connection state and vehicle metadata. Most of them return the raw ResponseBody, so
 * callers parse the replies themselves.
 */
package api;

import Ba.F_2;

import hmns.global.server.model.mqtt.MQTTHostResponse;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServiceHubApi {

    @POST("api/v3/servicehub/vehicleId")
    F_2<ResponseBody> sendVehicleId(@Header("client-id") String clientId, @Header("tid") String tid,
                                       @Body Map<String, Object> params);

    @POST("api/v3/servicehub/device/register")
    F_2<ResponseBody> registerDevice(@Header("tid") String tid,
                                        @Body Map<String, Object> params);


    /**
     * Wrapped in Response so the caller can read the HTTP status and headers along with the parsed
     * host; unlike the other calls it sends no tid header.
     */
    @GET("api/v3/servicehub/device/host")
    F_2<Response<MQTTHostResponse>> getMqttHost();


    /**
     * Takes the client id as a query parameter, not as the client-id header that other calls use.
     */
    @GET("api/v3/vstatus/connstate")
    F_2<ResponseBody> getConnectionState(@Header("tid") String tid, @Query("clientId") String clientId);


    @GET("api/v3/servicehub/vehicles/metadatalist")
    F_2<ResponseBody> getVehicleMetadata(@Header("client-id") String clientId, @Header("tid") String tid,
                                            @Query("carId") String carId,
                                            @Query("brand") String brand);


    @POST("api/v3/servicehub/device/protocol")
    F_2<ResponseBody> setDeviceProtocol(@Header("client-id") String clientId, @Header("tid") String tid,
                                           @Body Map<String, Object> params);
}

package api;

import Ba.F_2;

import hmns.global.server.model.alert.AlertSettings;
import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.charge.ChargeAlarm;
import hmns.global.server.model.setting.ServiceSettingPayload;
import hmns.global.server.model.setting.ServiceSettingPayloadV2;
import hmns.global.server.model.soc.ChargeTargetPayload;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Charge target and charge alarm each use one path for both GET and POST. updateServiceSetting
 * serializes ServiceSettingPayload, the type getServiceSetting returns, not the V2 type.
 * deleteUserCar lives under /api/v1/profile rather than /spa, and its retrofit2.Response wrapper
 * exposes the HTTP status code. Path values are URL-encoded, and a null id is rejected before
 * sending.
 */
public interface VehicleSettingApi {
    /**
     * Get service setting info
     *
     * @param vehicleId vehicle id
     * @return service setting info
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/setting/service")
    F_2<BaseResponse<ServiceSettingPayload>> getServiceSetting(@Path("vehicleId") String vehicleId);

    /**
     * Get setting info V2
     *
     * @param vehicleId vehicle id
     * @return service setting info V2
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/setting/service_v2")
    F_2<BaseResponse<ServiceSettingPayloadV2>> getServiceSettingV2(@Path("vehicleId") String vehicleId);

    /**
     * Set charge target
     *
     * @param vehicleId vehicle id
     * @param body body
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/charge/target")
    F_2<BaseResponse<Void>> setChargeTarget(@Path("vehicleId") String vehicleId, @Body Map<String, Object> body);

    /**
     * Get charge target info
     *
     * @param vehicleId vehicle id
     * @return charge target info
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/charge/target")
    F_2<BaseResponse<ChargeTargetPayload>> getChargeTarget(@Path("vehicleId") String vehicleId);

    /**
     * Get charge alarm
     *
     * @param vehicleId vehicle id
     * @return charge alarm
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/charge/alarm")
    F_2<BaseResponse<ChargeAlarm>> getChargeAlarm(@Path("vehicleId") String vehicleId);

    /**
     * Set charge-alarm
     *
     * @param vehicleId vehicle id
     * @param body body
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/charge/alarm")
    F_2<BaseResponse<Void>> setChargeAlarm(@Path("vehicleId") String vehicleId, @Body Map<String, Object> body);

    /**
     * Update service setting
     *
     * @param vehicleId vehicle id
     * @param body service setting payload
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/setting/service")
    F_2<BaseResponse<Void>> updateServiceSetting(@Path("vehicleId") String vehicleId, @Body ServiceSettingPayload body);

    /**
     * Set alert
     *
     * @param vehicleId vehicle id
     * @param body alert settings
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/setting/alertvalue")
    F_2<BaseResponse<Void>> setAlertSettings(@Path("vehicleId") String vehicleId, @Body AlertSettings body);

    /**
     * Delete a user's car
     *
     * @param userId user id
     * @param vehicleId vehicle id
     */
    @DELETE("/api/v1/profile/users/{userId}/cars/{vehicleId}")
    F_2<retrofit2.Response<BaseResponse<Void>>> deleteUserCar(@Path("userId") String userId, @Path("vehicleId") String vehicleId);
}

package api;

import Ba.F_2;

import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.devices.DeviceVersion;
import hmns.global.server.model.setting.LanguageSetting;
import hmns.global.server.model.setting.PushSetting;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * None of these methods takes an Authorization header. Only getDeviceVersion declares the fixed
 * header Stamp:false, which Retrofit adds to each of its calls. Every path starts with a slash, so
 * it resolves from the host root rather than under the base URL's path.
 */
public interface DeviceSettingApi {
    /**
     * Sets the language setting for the current device.
     */
    @POST("/api/v1/spa/devices/{deviceId}/setting/language")
    F_2<BaseResponse<Void>> setLanguage(@Path("deviceId") String deviceId,
                                           @Body Map<String, Object> data);

    /**
     * Gets the version information for this device.
     */
    @POST("/api/v1/spa/devices/version")
    @Headers("Stamp:false")
    F_2<BaseResponse<DeviceVersion>> getDeviceVersion(@Body Map<String, Object> data);

    /**
     * Updates the notification push settings for this device.
     */
    @POST("/api/v1/spa/devices/{deviceId}/setting/noti")
    F_2<BaseResponse<Void>> setPushSetting(@Path("deviceId") String deviceId,
                                              @Body PushSetting setting);

    /**
     * Informs the API the device is being logged out.
     */
    @POST("/api/v1/spa/devices/logout")
    Ba.b_2 logout();


    /**
     * Get the language setting for the current device.
     */
    @GET("/api/v1/spa/devices/{deviceId}/setting/language")
    F_2<BaseResponse<LanguageSetting>> getLanguageSetting(@Path("deviceId") String deviceId);


    /**
     * Get the notification push settings for the current device.
     */
    @GET("/api/v1/spa/devices/{deviceId}/setting/noti")
    F_2<BaseResponse<PushSetting>> getPushSetting(@Path("deviceId") String deviceId);


}

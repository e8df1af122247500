/*
 * Declares Retrofit POST calls for charge status, a station and nearby stations. Each sends a map
 * body and returns an F_2 of BaseResponse<String>, so the payload arrives as an unparsed string.
 * requestChargerStatus only forwards to getChargeStatus.
 */
package api;

import Ba.F_2;

import hmns.global.server.model.base.BaseResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChargeStationApi {
    @POST("/api/v1/spa/services/charge/status")
    F_2<BaseResponse<String>> getChargeStatus(@Body Map<String, Object> body);

    @POST("/api/v1/spa/services/charge/station")
    F_2<BaseResponse<String>> getChargeStation(@Body Map<String, Object> body);

    @POST("/api/v1/spa/services/charge/station/nearby")
    F_2<BaseResponse<String>> getNearbyChargeStations(@Body Map<String, Object> body);

    /** The chargers' status, under the name the dashboard asks for it. */
    default F_2<BaseResponse<String>> requestChargerStatus(Map<String, Object> body) {
        return getChargeStatus(body);
    }
}

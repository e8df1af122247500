/*
 * Declares Retrofit calls for the saved places (POI) of backups and vehicles and for navigation
 * POI data, under api/v1/cpw. The paths have no leading slash, so they resolve relative to the
 * base URL's path. getProfilePresentInfo only forwards to getBackupPoi.
 */
package api;

import Ba.F_2;

import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.cpw.GetNaviPoiDataResponse;
import hmns.global.server.model.cpw.ProfilePresentInfo;
import hmns.global.server.model.cpw.ResponseEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PoiApi {
    /**
     * The two GETs answer in a ResponseEntity wrapper while the POSTs use BaseResponse, so their
     * results are read through different types.
     */
    @GET("api/v1/cpw/backup/poi/{backupId}")
    F_2<ResponseEntity<ProfilePresentInfo>> getBackupPoi(@Path("backupId") String backupId);

    @POST("api/v1/cpw/poi/naviPoiData/get")
    F_2<BaseResponse<GetNaviPoiDataResponse>> getNaviPoiData(@Body Map<String, Object> body);

    @POST("api/v1/cpw/poi/{vehicleId}")
    F_2<BaseResponse<Void>> updateVehiclePoi(@Path("vehicleId") String vehicleId, @Body Map<String, Object> body);

    @GET("api/v1/cpw/poi/{vehicleId}")
    F_2<ResponseEntity<ProfilePresentInfo>> getVehiclePoi(@Path("vehicleId") String vehicleId);

    @POST("api/v1/cpw/poi/naviPoiData/set")
    F_2<BaseResponse<Void>> setNaviPoiData(@Body Map<String, Object> body);

    /** A backup's saved places, under the name the backup's navigation data screen reads them by. */
    default F_2<ResponseEntity<ProfilePresentInfo>> getProfilePresentInfo(String backupId) {
        return getBackupPoi(backupId);
    }
}

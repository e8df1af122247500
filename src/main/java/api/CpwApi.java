/*
 * Declares Retrofit calls for vehicle info, backups and profile pictures under api/v1/cpw, each
 * returning an F_2 of BaseResponse. The paths have no leading slash, so Retrofit resolves them
 * against the base URL's path rather than the host root. Vehicle and backup ids fill path
 * segments, and the configured converter serializes the map bodies. The two default methods only
 * forward to the vehicle getters.
 */
package api;

import Ba.F_2;

import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.cpw.BackupListPayload;
import hmns.global.server.model.cpw.ProfilePicture;
import hmns.global.server.model.cpw.VehicleInfo;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CpwApi {
    /*
        # CPW Endpoint
     */
    @GET("api/v1/cpw/vehicles/{vehicleId}")
    F_2<BaseResponse<VehicleInfo>> getVehicleInfo(@Path("vehicleId") String vehicleId);

    /**
     * The Void payload type lets callers read only the envelope's own fields; any payload the
     * server sends back is not kept.
     */
    @POST("api/v1/cpw/backup/{backupId}/send")
    F_2<BaseResponse<Void>> sendBackup(@Path("backupId") String backupId, @Body Map<String, Object> body);

    @GET("api/v1/cpw/vehicles/{vehicleId}/profile/picture")
    F_2<BaseResponse<ProfilePicture>> getVehicleProfilePicture(@Path("vehicleId") String vehicleId);

    @GET("api/v1/cpw/backup")
    F_2<BaseResponse<BackupListPayload>> getBackupList();

    @GET("api/v1/cpw/backup/{backupId}/profile/picture")
    F_2<BaseResponse<ProfilePicture>> getBackupProfilePicture(@Path("backupId") String backupId);

    @DELETE("api/v1/cpw/backup/{backupId}")
    F_2<BaseResponse<Void>> deleteBackup(@Path("backupId") String backupId);

    @GET("api/v1/cpw/picture")
    F_2<BaseResponse<ProfilePicture>> getPicture();

    /**
     * Unlike the POST bodies, updateBackup and createBackup take Map<String, String>, so every
     * value must already be a string.
     */
    @PUT("api/v1/cpw/backup/{backupId}")
    F_2<BaseResponse<Void>> updateBackup(@Path("backupId") String backupId, @Body Map<String, String> body);

    @POST("api/v1/cpw/picture")
    F_2<BaseResponse<Void>> uploadPicture(@Body Map<String, Object> body);

    @POST("api/v1/cpw/vehicles/{vehicleId}/profile/picture")
    F_2<BaseResponse<Void>> uploadVehicleProfilePicture(@Path("vehicleId") String vehicleId, @Body Map<String, Object> body);

    @POST("api/v1/cpw/backup/create/{vehicleId}")
    F_2<BaseResponse<Void>> createBackup(@Path("vehicleId") String vehicleId, @Body Map<String, String> body);

    /** The vehicle's profile picture, under the name the navi settings load it by. */
    default F_2<BaseResponse<ProfilePicture>> fetchProfileHead(String vehicleId) {
        // Because this only forwards, changing the path of getVehicleProfilePicture changes this
        // call too.
        return getVehicleProfilePicture(vehicleId);
    }

    /** The vehicle's info, under the name the navi settings load it by. */
    default F_2<BaseResponse<VehicleInfo>> extractVehicleIdentity(String vehicleId) {
        return getVehicleInfo(vehicleId);
    }
}

package api;

import Ba.F_2;

import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.profile.ShareMemberInfo;
import hmns.global.server.model.vehicle.EmergencyContacts;
import hmns.global.server.model.mhr.VehicleMonthlyReportHistoryPayload;
import hmns.global.server.model.mhr.VehicleMonthlyReportPayloadV2;
import hmns.global.server.model.vehicle.DriveHistoryPayload;
import hmns.global.server.model.vehicle.ValetStatus;
import hmns.global.server.model.vehicle.VehicleProfilePayload;
import hmns.global.server.model.vehicle.VehicleStatusLatestPayload;
import hmns.global.server.model.vehicle.VehiclesPayload;
import hmns.global.server.model.vehicle.VersionPayload;
import hmns.global.server.model.vehiclestatus.RenewalRecentCarStatusResponse;
import hmns.global.server.model.vehiclestatus.VehicleStatus;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface VehicleApi {
    /**
     * Path values are URL-encoded, so a slash in vehicleId becomes %2F rather than a new segment,
     * and a null id is rejected before any request is sent.
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/status/latest")
    F_2<BaseResponse<VehicleStatusLatestPayload>> getLatestVehicleStatus(@Path("vehicleId") String vehicleId);

    @GET("/api/v1/spa/vehicles/{vehicleId}/status/huversion")
    F_2<BaseResponse<VersionPayload>> getVehicleVersion(@Path("vehicleId") String vehicleId);

    /**
     * Same URL as getLatestVehicleStatus; only the type the reply is parsed into differs, so a
     * change to the path must be made in both.
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/status/latest")
    F_2<BaseResponse<VehicleStatus>> getVehicleStatus(@Path("vehicleId") String vehicleId);

    /**
     * Fetched with POST so the request parameters travel in the JSON body instead of the query
     * string.
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/drvhistory")
    F_2<BaseResponse<DriveHistoryPayload>> getDriveHistory(@Path("vehicleId") String vehicleId, @Body Map<String, Object> body);

    @GET("/api/v1/spa/vehicles")
    F_2<BaseResponse<VehiclesPayload>> getVehicles();

    @GET("/api/v1/spa/vehicles/{vehicleId}/profile")
    F_2<BaseResponse<VehicleProfilePayload>> getVehicleProfile(@Path("vehicleId") String vehicleId);

    @GET("/api/v1/spa/vehicles/{vehicleId}/monthlyreportlist")
    F_2<BaseResponse<VehicleMonthlyReportHistoryPayload>> getMonthlyReportList(@Path("vehicleId") String vehicleId);

    @GET("/api/v1/spa/vehicles/{vehicleId}/status/valet")
    F_2<BaseResponse<ValetStatus>> getValetStatus(@Path("vehicleId") String vehicleId);

    /**
     * Declared as BaseResponse<Void>, so no payload is read from the reply.
     */
    @PUT("/api/v1/spa/vehicles/{vehicleId}/profile")
    F_2<BaseResponse<Void>> updateVehicleProfile(@Path("vehicleId") String vehicleId, @Body Map<String, Object> body);

    @GET("/api/v1/spa/vehicles/{vehicleId}/ccs2/carstatus/latest")
    F_2<BaseResponse<RenewalRecentCarStatusResponse>> getRenewalCarStatus(@Path("vehicleId") String vehicleId);

    /**
     * The V2 report is a POST with a body, while getMonthlyReportList is a plain GET.
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/monthlyreport/v2")
    F_2<BaseResponse<VehicleMonthlyReportPayloadV2>> getMonthlyReportV2(@Path("vehicleId") String vehicleId, @Body Map<String, Object> body);

    /** The monthly report list, under the name the report history screen calls it by. */
    default F_2<BaseResponse<VehicleMonthlyReportHistoryPayload>> getMonthlyReportHistory(String vehicleId) {
        return getMonthlyReportList(vehicleId);
    }

    /** The head unit version under the name the vehicle view-model reads it by. */
    default F_2<BaseResponse<VersionPayload>> getVersion(String vehicleId) {
        return getVehicleVersion(vehicleId);
    }

    /**
     * Get information for the emergency contacts
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/emergency/contact")
    F_2<BaseResponse<EmergencyContacts>> getEmergencyContacts(@Path("vehicleId") String vehicleId);

    /**
     * Set the emergency contacts
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/emergency/contact")
    F_2<BaseResponse<Void>> updateEmergencyContacts(@Path("vehicleId") String vehicleId,
                                                       @Body EmergencyContacts contacts);

    /**
     * The members a vehicle is shared with
     */
    @GET("api/v1/profile/users/{userId}/cars/{vehicleId}/share/members")
    F_2<ShareMemberInfo> getShareMembers(@Path("userId") String userId,
                                         @Path("vehicleId") String vehicleId);

    /** The monthly report (V2) of the vehicle for the month in the body, under the name the report steps ask for it by. */
    default F_2<BaseResponse<VehicleMonthlyReportPayloadV2>> getMonthlyReport(String vehicleId, Map<String, Object> body) {
        return getMonthlyReportV2(vehicleId, body);
    }

    /** The renewed (ccs2) car status of the vehicle (see getRenewalCarStatus). */
    default F_2<BaseResponse<RenewalRecentCarStatusResponse>> fetchRenewalStatus(String vehicleId) {
        return getRenewalCarStatus(vehicleId);
    }

    /** The vehicle's status as the status screens read it (see getVehicleStatus). */
    default F_2<BaseResponse<VehicleStatus>> fetchVehicleStatusV2(String vehicleId) {
        return getVehicleStatus(vehicleId);
    }

    /** The latest status with its surroundings (see getLatestVehicleStatus). */
    default F_2<BaseResponse<VehicleStatusLatestPayload>> fetchLatestVehicleStatus(String vehicleId) {
        return getLatestVehicleStatus(vehicleId);
    }
}

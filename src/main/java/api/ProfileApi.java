/*
 * Declares the Retrofit requests for a user's profile on a vehicle: driver index, linked drivers,
 * share members, agreements and authorisation. Unlike the notification requests, the GETs return
 * F_2 over the model directly, with no BaseResponse wrapper. The PUTs return Ba.b_2. The default
 * methods only forward to the annotated requests.
 */
package api;

import Ba.F_2;

import hmns.global.server.model.profile.Agreement;
import hmns.global.server.model.profile.DriverIndex;
import hmns.global.server.model.profile.DriversLinkInfo;
import hmns.global.server.model.profile.ShareMemberInfo;
import hmns.global.server.model.profile.TermsAgreement;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileApi {
    /**
     * Paths without a leading slash resolve against the base URL's path, and those with one
     * resolve against the host root. Mixing both styles here matters if the base URL has a path.
     */
    @GET("api/v1/profile/users/{userId}/cars/{vehicleId}")
    F_2<DriverIndex> getDriverIndex(
            @Path("userId") String userId,
            @Path("vehicleId") String vehicleId
    );

    @GET("/api/v1/profile/users/{userId}/cars/{vehicleId}/drivers")
    F_2<DriversLinkInfo> getDrivers(
            @Path("userId") String userId,
            @Path("vehicleId") String vehicleId
    );

    @GET("api/v1/profile/users/{userId}/cars/{vehicleId}/share/members")
    F_2<ShareMemberInfo> getShareMembers(
            @Path("userId") String userId,
            @Path("vehicleId") String vehicleId
    );

    /**
     * The vehicleId argument is sent as the id query parameter.
     */
    @GET("/api/v1/profile/agreements")
    F_2<Agreement> getAgreement(
            @Query("id") String vehicleId,
            @Query("lang") String language
    );

    /**
     * deviceId is sent as car_id and vehicleId as id, so the two strings can't be swapped.
     */
    @GET("api/v1/profile/updateinfo")
    F_2<TermsAgreement> getUpdateInfo(
            @Query("lang") String language,
            @Query("car_id") String deviceId,
            @Query("id") String vehicleId
    );

    /**
     * The first path segment after users/ is named deviceId, and updateTermsAgreement fills it
     * with a userId.
     */
    @PUT("/api/v1/profile/users/{deviceId}/cars/{vehicleId}/agreements")
    Ba.b_2 updateCarAgreements(
            @Path("deviceId") String deviceId,
            @Path("vehicleId") String vehicleId,
            @Body Map<String, Object> params
    );

    /**
     * This adds an authId segment after ams/auth, while updateCarAuth puts cars/{vehicleId} after
     * ams/auth.
     */
    @PUT("api/v1/profile/users/{userId}/cars/{vehicleId}/ams/auth/{authId}")
    Ba.b_2 updateAuthorization(
            @Path("userId") String userId,
            @Path("vehicleId") String vehicleId,
            @Path("authId") String authId,
            @Body Map<String, Object> params
    );

    @PUT("api/v1/profile/users/{userId}/ams/auth/cars/{vehicleId}")
    Ba.b_2 updateCarAuth(
            @Path("userId") String userId,
            @Path("vehicleId") String vehicleId,
            @Body Map<String, Object> params
    );

    /** The user's answers to the vehicle's terms (the body carries "agreements"), under the name the terms step sends them by. */
    default Ba.b_2 updateTermsAgreement(String userId, String vehicleId, Map<String, Object> params) {
        return updateCarAgreements(userId, vehicleId, params);
    }

    /** Sets the user's authorisation flag for the vehicle (the body carries authFlag). */
    default Ba.b_2 setAuthFlag(String userId, String vehicleId, Map<String, Object> params) {
        return updateCarAuth(userId, vehicleId, params);
    }

    /** The drivers linked to the car, under the name the startup flow's account link check reads them by. */
    default F_2<DriversLinkInfo> getDriversLinkInfo(String userId, String vehicleId) {
        return getDrivers(userId, vehicleId);
    }
}

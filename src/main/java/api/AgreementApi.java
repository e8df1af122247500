package api;

import Ba.F_2;

import hmns.global.server.model.profile.TermsAgreement;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Agreement service of ApiStore.getAgreementApi: the user's agreement to the terms of one vehicle.
 */
public interface AgreementApi {

    /** The user's current agreement to the terms of [termsType] for the vehicle. */
    @GET("/api/v1/profile/users/{userId}/cars/{vehicleId}/agreements")
    F_2<TermsAgreement> getTermsAgreement(
            @Path("userId") String userId,
            @Path("vehicleId") String vehicleId,
            @Query("type") String termsType
    );

    /** Stores the agreements of the body ("agreements": the types with their accept flags). */
    @PUT("/api/v1/profile/users/{userId}/cars/{vehicleId}/agreements")
    Ba.b_2 updateTermsAgreement(
            @Path("userId") String userId,
            @Path("vehicleId") String vehicleId,
            @Body Map<String, Object> body
    );
}

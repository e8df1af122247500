package api;

import Ba.F_2;

import hmns.global.server.model.cinemo.CinemoToken;
import hmns.global.server.model.cinemo.DeletedService;
import hmns.global.server.model.cinemo.RegisterUrlPayload;
import hmns.global.server.model.cinemo.Service;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The bearer token is sent verbatim as the Authorization value, so it must include its scheme. The
 * services list and delete ask for a vendor media type, while loginUrl asks for application/json.
 * ids is one query value, so several ids must be joined into one string first; a null ids drops
 * the parameter. The token call posts a form, and null fields are left out.
 */
public interface CinemoApi {
    /**
     * Delete services list
     *
     * @param bearerToken bearer token
     * @param ids Ids
     */
    @DELETE("/services")
    @Headers("Accept:application/vnd.hyundai.cis.v1+json")
    F_2<List<DeletedService>> deleteServices(@Header("Authorization") String bearerToken, @Query("ids") String ids);

    /**
     * Get service login-url
     *
     * @param bearerToken bearer token
     * @param serviceId service id
     * @return login url
     */
    @GET("/oauth2/{serviceId}/loginUrl")
    @Headers("Accept:application/json")
    F_2<RegisterUrlPayload> getServiceLoginUrl(@Header("Authorization") String bearerToken, @Path("serviceId") String serviceId);

    /**
     * Request for cinemo token
     *
     * @param clientAssertion client assertion
     * @param scope scope
     * @param grantTypeClientCredential grant type
     * @param clientId cinemo client id
     * @param clientAssertionTypeJwtBearer client assertion type
     * @param xAukAc car id
     * @return cinemo token
     */
    @FormUrlEncoded
    @POST("/oauth2/token")
    F_2<CinemoToken> requestCinemoToken(
            @Field("client_assertion") String clientAssertion,
            @Field("scope") String scope,
            @Field("grant_type") String grantTypeClientCredential,
            @Field("client_id") String clientId,
            @Field("client_assertion_type") String clientAssertionTypeJwtBearer,
            @Field("car_id") String xAukAc
    );

    /**
     * Get services list
     *
     * @param bearerToken bearer token
     * @return services
     */
    @GET("/services")
    @Headers("Accept:application/vnd.hyundai.cis.v1+json")
    F_2<List<Service>> getServices(@Header("Authorization") String bearerToken);

    /**
     * Delete the services [ids] (one query value, comma-joined) with the Authorization value
     * [bearerToken]: [deleteServices] in the call form the music list's edit uses.
     */
    default F_2<List<DeletedService>> request(String bearerToken, String ids) {
        return deleteServices(bearerToken, ids);
    }
}

package api;

import Ba.F_2;

import hmns.global.server.model.location.BrazilDealerAccessToken;
import hmns.global.server.model.location.BrazilDealerPayload;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so they are appended to the base URL's path, which must end in "/".
 * Longitude goes in "IBahne" and latitude in "IBahns"; swapping them still sends a valid request.
 * The Authorization value is sent as given, so it must already carry its scheme. The token request
 * sends the credentials in the form body, not a header.
 */
public interface DealerApi {
    /**
     * Request for Dealer access token
     *
     * @param clientId client id
     * @param clientSecret client secret
     * @param grantTypeClientCredential grant type
     * @return access token
     */
    @FormUrlEncoded
    @POST("v1/oauth/token")
    F_2<BrazilDealerAccessToken> requestDealerAccessToken(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantTypeClientCredential
    );

    /**
     * Get nearby dealers
     *
     * @param acceptApplicationJson  accept
     * @param authorizationBearerToken authorization token
     * @param apiKey api key
     * @param longitude longitude
     * @param latitude latitude
     * @param limit limit
     * @return Server response
     */
    @GET("integration/v1/dmd/GetDealerByLatLon")
    F_2<BrazilDealerPayload> getDealersByLocation(
            @Header("Accept") String acceptApplicationJson,
            @Header("Authorization") String authorizationBearerToken,
            @Header("APIKey") String apiKey,
            @Query("IBahne") String longitude,
            @Query("IBahns") String latitude,
            @Query("ILimit") String limit
    );
}

package api;

import Ba.F_2;
import Ba.b_2;

import hmns.global.server.model.auth.ControlToken;
import hmns.global.server.model.auth.OAuth2AccessToken;
import hmns.global.server.model.profile.UserProfile;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface UserApi {
    /**
     * Log this device out (the account screen's log out: POST /api/v1/spa/devices/logout)
     */
    @POST("/api/v1/spa/devices/logout")
    b_2 call();

    /**
     * Sign the user out of all devices (the account screen's "log out of all your devices"; the same
     * sign-out path the web sign-out loads)
     */
    @POST("/api/v1/user/signout")
    b_2 request();

    /**
     * Delete PIN
     */
    @DELETE("/api/v1/user/profile/pin")
    b_2 deletePin();

    /**
     * Refresh ACCESS-TOKEN
     *
     * @param authHeaderValue basic auth header value
     * @param clientId client id
     * @param grantTypePassword grant type of oauth2
     * @param refreshToken refresh token
     * @param redirectUriNone redirect uri
     * @return OAuth2AccessToken
     */
    @FormUrlEncoded
    @POST("/api/v1/user/oauth2/token")
    @Headers("Stamp:false")
    F_2<OAuth2AccessToken> refreshAccessToken(
            @Header("Authorization") String authHeaderValue,
            @Field("client_id") String clientId,
            @Field("grant_type") String grantTypePassword,
            @Field("refresh_token") String refreshToken,
            @Field("redirect_uri") String redirectUriNone
    );

    /**
     * Get user profile
     *
     * @return UserProfile
     */
    @GET("/api/v1/user/profile")
    @Headers("Stamp:false")
    F_2<UserProfile> getUserProfile();

    /**
     * Delete mobile number
     */
    @DELETE("/api/v1/user/profile/mobile")
    b_2 deleteMobileNumber();

    /**
     * Update user profile
     *
     * @param body body
     */
    @PUT("/api/v1/user/profile")
    b_2 updateUserProfile(@Body Map<String, Object> body);

    /**
     * Access-token 요청
     *
     * @param authHeaderValue basic auth header value
     * @param clientId client id
     * @param grantTypeAuthorizationCode grant type of oauth2
     * @param code authorization code
     * @param redirectUriNone redirect uri
     * @return OAuth2AccessToken
     */
    @FormUrlEncoded
    @POST("/api/v1/user/oauth2/token")
    @Headers("Stamp:false")
    F_2<OAuth2AccessToken> requestAccessToken(
            @Header("Authorization") String authHeaderValue,
            @Field("client_id") String clientId,
            @Field("grant_type") String grantTypeAuthorizationCode,
            @Field("code") String code,
            @Field("redirect_uri") String redirectUriNone
    );

    /**
     * Update PIN
     *
     * @param body body
     * @return Control token issued
     */
    @PUT("/api/v1/user/pin")
    F_2<ControlToken> updatePin(@Body Map<String, Object> body);

    /** A control token for a device and the user's PIN ({"deviceId", "pin"}): the PIN endpoint issues it. */
    default F_2<ControlToken> requestControlToken(Map<String, Object> body) {
        return updatePin(body);
    }

    /** The PIN change ({"pin": {"current": ..., "change": ...}}) under the name the PIN change dialog sends it by. */
    default F_2<ControlToken> changePin(Map<String, Object> body) {
        return updatePin(body);
    }

    /** The profile update under the name the language setting sends it by. */
    default b_2 updateProfile(Map<String, Object> body) {
        return updateUserProfile(body);
    }

    /**
     * Change the account password ({"password": {"current": ..., "change": ...}})
     */
    @PUT("/api/v1/user/password")
    b_2 changePassword(@Body Map<String, Object> body);
}

package api;

import Ba.F_2;

import hmns.global.server.model.base.JamResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Interface that provides the endpoint for the service authorization.
 */
public interface AuthApi {

    /**
     * Use the token from the identity provider to authorize your backend service.
     *
     * @param token             the authorization token
     * @param contentType       the content type of the message
     * @param params            the params for the service auth
     * @return  the response
     */
    @POST("/api/v3/auth/service")
    F_2<JamResponse> authorizeService(@Header("Authorization") String token,
                                         @Header("Content-Type") String contentType,
                                         @Body Map<String, Object> params);

    /** The user's registration with the service authorization, under the name the session steps call it. */
    default F_2<JamResponse> register(String token, String contentType, Map<String, Object> params) {
        return authorizeService(token, contentType, params);
    }
}

package api;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserLinkApi {
    /**
     * Response<String> lets callers read the status and headers, not only the body.
     */
    @GET("api/v1/userlink/v2/auth/login")
    Ba.s_2<Response<String>> login(@Query("service_category_id") String brandId,
                                   @Query("provider_id") String providerId);
}

package api;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserLinkApi {
    /**
     * Response<String> lets callers read the status and headers, not only the body.
     */
    @GET("api/v1/userlink/v2/auth/login")
    Ba.AppObservable<Response<String>> login(@Query("service_category_id") String brandId,
                                   @Query("provider_id") String providerId);

    /**
     * The user's existing link to a provider of a service category (new calendar API); an error
     * answer means there is no link yet.
     */
    @GET("api/v1/userlink/v2/auth/serviceCategories/{serviceCategoryId}/providers/{providerId}")
    Ba.AppObservable<Response<Object>> getLinkInfo(@retrofit2.http.Path("serviceCategoryId") String serviceCategoryId,
                                         @retrofit2.http.Path("providerId") String providerId);
}

/*
 * Declares Retrofit calls for a user's service categories: reading and agreeing to terms, linking
 * a provider, and reading or updating the category's service info. The paths start with a slash,
 * so they resolve against the host root of the base URL. The results are plain payloads, not
 * BaseResponse envelopes. getTerms and agreeTerms only forward to the annotated calls.
 */
package api;

import Ba.F_2;

import hmns.global.server.model.servicecategory.OAuthPayload;
import hmns.global.server.model.servicecategory.ServiceInfoListPayload;
import hmns.global.server.model.servicecategory.ServiceTerms;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ServiceCategoryApi {
    /**
     * The language argument goes out as the Accept-Language header, and Retrofit leaves that
     * header off when the argument is null.
     */
    @GET("/api/v1/userlink/user/terms/serviceCategories/{serviceCategoryId}")
    F_2<ServiceTerms> getServiceTerms(@Header("Accept-Language") String language, @Path("serviceCategoryId") String serviceCategoryId);

    /**
     * Both ids fill path segments, which Retrofit URL-encodes, and the configured converter
     * serializes the map body.
     */
    @POST("/api/v1/userlink/auth/serviceCategories/{serviceCategoryId}/providers/{providerId}")
    F_2<OAuthPayload> linkProvider(@Path("serviceCategoryId") String serviceCategoryId, @Path("providerId") String providerId, @Body Map<String, Object> body);

    @PUT("/api/v1/userlink/user/serviceCategories/{serviceCategoryId}")
    F_2<ServiceInfoListPayload> updateServiceInfo(@Path("serviceCategoryId") String serviceCategoryId, @Body Map<String, Object> body);

    @GET("/api/v1/userlink/user/serviceCategories/{serviceCategoryId}")
    F_2<ServiceInfoListPayload> getServiceInfo(@Path("serviceCategoryId") String serviceCategoryId);

    @POST("/api/v1/userlink/user/terms/service")
    F_2<ServiceInfoListPayload> agreeServiceTerms(@Header("Accept-Language") String language, @Body Map<String, Object> body);

    /** The terms of a service category in the given language (getServiceTerms). */
    default F_2<ServiceTerms> getTerms(String language, String serviceCategoryId) {
        return getServiceTerms(language, serviceCategoryId);
    }

    /** Agrees to a version of the terms (agreeServiceTerms). */
    default F_2<ServiceInfoListPayload> agreeTerms(String language, Map<String, Object> body) {
        return agreeServiceTerms(language, body);
    }
}

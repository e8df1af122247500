package api;

import Ba.F_2;

import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.guide.CustomerSupportPayload;
import hmns.global.server.model.guide.ImprintPayload;
import hmns.global.server.model.guide.BravoVioPayload;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * All three methods call the same path. Only the content value and the payload type differ, so
 * each method must be given the content that matches its payload type.
 */
public interface GuideApi {

    /**
     * Get the customer support guide content
     *
     * @param content the guide content to fetch
     *
     * @return response payload
     */
    @GET("/api/v1/spa/guides")
    F_2<BaseResponse<CustomerSupportPayload>> getCustomerSupportGuide(@Query("content") String content);


    /**
     * Get the imprint guide content
     *
     * @param content the guide content to fetch
     *
     * @return response payload
     */
    @GET("/api/v1/spa/guides")
    F_2<BaseResponse<ImprintPayload>> getImprintGuide(@Query("content") String content);


    /**
     * Get the legal texts guide content
     *
     * @param content the guide content to fetch
     *
     * @return response payload
     */
    @GET("/api/v1/spa/guides")
    F_2<BaseResponse<BravoVioPayload>> getBravoVioGuide(@Query("content") String content);

    // The guide screens call the requests above by these names.

    default F_2<BaseResponse<CustomerSupportPayload>> getCustomerSupport(String content) {
        return getCustomerSupportGuide(content);
    }

    default F_2<BaseResponse<ImprintPayload>> getImprint(String content) {
        return getImprintGuide(content);
    }

    default F_2<BaseResponse<BravoVioPayload>> getBravoVio(String content) {
        return getBravoVioGuide(content);
    }
}

/*
 * Declares two Retrofit requests on a vehicle's svm async path. The POST returns a BaseResponse
 * with no payload. The GET takes a msgId query and returns the raw ResponseBody, so the caller
 * parses it.
 */
package api;

import Ba.F_2;

import hmns.global.server.model.base.BaseResponse;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VehicleAsyncApi {

    @GET("api/v1/spa/vehicles/{vehicleId}/svm/async")
    F_2<ResponseBody> getAsyncResult(
            @Path("vehicleId") String vehicleId,
            @Query("msgId") String id
    );

    @POST("api/v1/spa/vehicles/{vehicleId}/svm/async")
    F_2<BaseResponse<Void>> requestAsync(
            @Path("vehicleId") String vehicleId
    );
}

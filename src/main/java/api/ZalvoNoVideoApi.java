package api;

import Ba.F_2;

import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload;
import hmns.global.server.model.buildtincam.ZalvoNoVideoPlayPayload;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * All three calls are scoped by vehicle id in the path. Delete and detail use POST, so the video
 * selection travels in the JSON body. Delete is read as BaseResponse<Void>, so no payload comes
 * back.
 */
public interface ZalvoNoVideoApi {
    /**
     * Get video list
     *
     * @param vehicleId vehicle id
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/ccs2/bltn-video/list")
    F_2<BaseResponse<ZalvoNoVideoListPayload>> getVideoList(@Path("vehicleId") String vehicleId);

    /**
     * Delete video
     *
     * @param vehicleId vehicle id
     * @param body body
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/ccs2/bltn-video/delete")
    F_2<BaseResponse<Void>> deleteVideo(@Path("vehicleId") String vehicleId, @Body Map<String, Object> body);

    /**
     * Get video detail
     *
     * @param vehicleId vehicle id
     * @param body body
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/ccs2/bltn-video/detail")
    F_2<BaseResponse<ZalvoNoVideoPlayPayload>> getVideoDetail(@Path("vehicleId") String vehicleId, @Body Map<String, Object> body);

    /** Asks to play a recorded video: its detail (play URL) for the tid/tvid in the body. */
    default F_2<BaseResponse<ZalvoNoVideoPlayPayload>> requestPlay(String vehicleId, Map<String, Object> body) {
        return getVideoDetail(vehicleId, body);
    }
}

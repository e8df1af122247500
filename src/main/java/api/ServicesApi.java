package api;

import Ba.F_2;

import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.inbox.Notice;
import hmns.global.server.model.inbox.NoticeDetail;
import hmns.global.server.model.weather.WeatherPoint2;
import hmns.global.server.model.weather.WeatherPointPayload;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServicesApi {
    /**
     * Weather is fetched with POST and a free-form map body; the ver2 path returns WeatherPoint2
     * instead of WeatherPointPayload.
     */
    @POST("/api/v1/spa/services/weather")
    F_2<BaseResponse<WeatherPointPayload>> getWeather(
            @Body Map<String, Object> payload
    );

    @POST("/api/v1/spa/services/weather/ver2")
    F_2<BaseResponse<WeatherPoint2>> getWeatherV2(
            @Body Map<String, Object> payload
    );

    /**
     * Retrofit writes the int page number as its decimal text in the pageNo query.
     */
    @GET("/api/v1/spa/services/notice")
    F_2<BaseResponse<Notice>> getNotices(
            @Query("pageNo") int pageNo
    );

    /**
     * The path placeholder is named sequence, while the argument is named number.
     */
    @GET("/api/v1/spa/services/notice/{sequence}")
    F_2<BaseResponse<NoticeDetail>> getNoticeDetail(
            @Path("sequence") int number
    );

    /** The weather of a point, under the name the home screen calls (the v1 path). */
    default F_2<BaseResponse<WeatherPointPayload>> getWeatherPoint(Map<String, Object> payload) {
        return getWeather(payload);
    }

    /** The weather of a point, under the name the home screen calls (the ver2 path). */
    default F_2<BaseResponse<WeatherPoint2>> getWeatherPoint2(Map<String, Object> payload) {
        return getWeatherV2(payload);
    }
}

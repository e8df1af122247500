/*
 * Declares Retrofit calls to an in-car camera whose address each call passes through @Url, which
 * overrides the base URL. Each POST sends a REMOTE_USER header and a map body and returns an F_2
 * of retrofit2.Response, so callers see the HTTP status and headers along with the parsed body.
 * The POSTs differ mainly in the type they parse the reply into: a generic Object, Void, or a
 * typed payload. The URL and body decide which camera command runs. fetchZalvoNoFile returns the
 * raw OkHttp ResponseBody, which the caller must close.
 */
package api;

import Ba.F_2;

import app.records.RealmLocalRecord;
import app.records.RealmRemoteRecord;
import app.zalvono.events.RealmVideoMetaData;
import hmns.global.server.model.buildtincam.ZalvoNoFileSizePayload;
import hmns.global.server.model.buildtincam.ZalvoNoGetSettingInfoPayload;
import hmns.global.server.model.buildtincam.ZalvoNoRecordListPayload;
import hmns.global.server.model.buildtincam.ZalvoNoVideoMetaDataPayload;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ZalvoNoFileApi {
    /**
     * Fetch the file at the given url
     *
     * @param url file url
     */
    @GET
    F_2<ResponseBody> fetchZalvoNoFile(@Url String url);

    /**
     * With Object as the type, the converter builds whatever structure the reply holds, and
     * callers must inspect it themselves.
     */
    @POST
    F_2<retrofit2.Response<Object>> postCamRequest(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body
    );

    /**
     * This is the counterpart of postCamRequest with Void as the type, so the reply body is not
     * converted. Even an empty body completes, and the Response's status code is what shows the
     * outcome.
     */
    @POST
    F_2<retrofit2.Response<Void>> postCamRequestNoContent(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body
    );

    /**
     * This has the same signature as postCamRequest and postCamDataRequest; only the URL and body
     * the caller passes set which command it is.
     */
    @POST
    F_2<retrofit2.Response<Object>> postCamUpdate(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body
    );

    /**
     * The reply is converted straight into ZalvoNoGetSettingInfoPayload, so callers get typed
     * fields rather than a generic Object.
     */
    @POST
    F_2<retrofit2.Response<ZalvoNoGetSettingInfoPayload>> postCamSettingInfo(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body
    );

    @POST
    F_2<retrofit2.Response<Object>> postCamDataRequest(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body
    );

    @POST
    F_2<retrofit2.Response<Void>> postCamDataRequestNoContent(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body
    );

    /**
     * This is typed like postCamSettingInfo. getRecordMetadata below posts the same way but parses
     * the reply into RealmVideoMetaData instead.
     */
    @POST
    F_2<retrofit2.Response<ZalvoNoVideoMetaDataPayload>> postCamVideoMetaData(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body
    );

    /**
     * Like the other Void calls, this discards the reply body, so a failed acknowledgement shows
     * only in the Response's status code.
     */
    @POST
    F_2<retrofit2.Response<Void>> postCamAckRequest(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body);

    /** The camera's records of one type (DVRS listRecord). */
    @POST
    F_2<retrofit2.Response<ZalvoNoRecordListPayload<RealmLocalRecord>>> getRecordList(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body
    );

    /** The camera's record groups of one type (DVRS grouplistRecord). */
    @POST
    F_2<retrofit2.Response<ZalvoNoRecordListPayload<RealmRemoteRecord>>> getGroupRecordList(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body
    );

    /** The sizes of the listed files (DVRS fileSize). */
    @POST
    F_2<retrofit2.Response<ZalvoNoFileSizePayload>> getFileSize(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body
    );

    /** The meta data (events, car info, GPS track) of one recorded file (DVRS metadata). */
    @POST
    F_2<retrofit2.Response<RealmVideoMetaData>> getRecordMetadata(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body
    );

    /** Ends the session with the camera (DVRS logout); the body is discarded. */
    @POST
    F_2<retrofit2.Response<Void>> logout(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body
    );

    /** Deletes the listed files on the camera (DVRS deleteRecord); the body is discarded. */
    @POST
    F_2<retrofit2.Response<Void>> deleteRecord(
            @Url String url,
            @Header("REMOTE_USER") String remoteUser,
            @Body Map<String, Object> body
    );
}

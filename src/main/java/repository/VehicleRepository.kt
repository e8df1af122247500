package repository

import app.dispatch.ServiceBundle
import app.network.RetrofitFactory
import app.network.RetrofitInfo
import app.support2.StationInfoStore
import app.vehicle.model.AccessToken
import com.google.gson.annotations.SerializedName
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.buildtincam.ZalvoNoVideoDelete
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The built-in dash cam's cloud side of the user's vehicles, as the record screens reach an event
 * video: the user's access token, the camera login (which answers the camera's DVRS address, its
 * pid and the camera token), an event's thumbnail and the deleting of event videos.
 */
class VehicleRepository(providers: ServiceBundle) {
    private val apiStore = providers.third as RealApiStore
    private val tokenDao: StationInfoStore = (providers.fourth as AppDatabase).accessTokenDao()

    /** The cloud API, on the app's server with the app's auth headers (as RealApiStore builds its APIs). */
    private val api: ZalvoNoCloudApi by lazy {
        val info = RetrofitInfo(RealApiStore.baseUrl(), apiStore.config, 20L, 20L, false, apiStore.transformer, false)
        RetrofitFactory.createRetrofit(info, true).create(ZalvoNoCloudApi::class.java)
    }

    /** The stored access token of the user; fails with "unauthorized" when none is stored. */
    val zalvoNoAccessToken: Single<String>
        get() = Maybe.wrap(tokenDao.getAccessToken())
            .map { (it as AccessToken).accessToken.orEmpty() }
            .switchIfEmpty(Single.error(app.net.error.ServiceException("unauthorized", "Access token is empty.")))
            .subscribeOn(Schedulers.io())

    /** Logs the user ([token]) in to the camera of the terminal [tcuSno] for the event [tvid]. */
    fun loginZalvoNo(tcuSno: String, token: String, tvid: String): Single<ZalvoNoLogin> {
        val body = HashMap<String, Any?>()
        body["accessToken"] = token
        body["tid"] = tcuSno
        body["tvid"] = tvid
        return api.login(body)
            .subscribeOn(Schedulers.io())
            .map { it.data ?: throw app.net.error.ServiceException("unknown", "Unknown error.") }
    }

    /**
     * The thumbnail picture of the event [tvid] recorded at [recordTime], from the camera's DVRS
     * service at [endPoint] as the user [pid] with the camera [token] of [login].
     */
    @Suppress("UNUSED_PARAMETER")
    fun downloadEventThumbnail(tcuSno: String, recordTime: String, endPoint: String, pid: String, token: String, login: ZalvoNoLogin, tvid: String): Single<ByteArray> {
        val body = HashMap<String, Any?>()
        body["authToken"] = token
        body["tid"] = tcuSno
        body["tvid"] = tvid
        body["recordTime"] = recordTime
        return api.thumbnail("$endPoint/DVRS/thumbnail", pid, body)
            .subscribeOn(Schedulers.io())
            .map { it.use { response -> response.bytes() } }
    }

    /** Deletes the listed event videos of the user's vehicles. */
    fun deleteZalvoNoVideos(request: ZalvoNoVideoDelete): Completable =
        api.delete(request).subscribeOn(Schedulers.io()).ignoreElement()

    /** The camera login's answer: where the camera's DVRS service is and with what it is asked. */
    data class ZalvoNoLogin(
        @SerializedName("blcamApiEndPoint") val blcamApiEndPoint: String? = null,
        @SerializedName("blcamPid") val blcamPid: String? = null,
        @SerializedName("blcamAccessToken") val blcamAccessToken: String? = null
    )

    interface ZalvoNoCloudApi {
        @POST("/api/v1/spa/ccs2/bltn-cam/login")
        fun login(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<BaseResponse<ZalvoNoLogin>>

        @POST
        fun thumbnail(@Url url: String, @Header("REMOTE_USER") pid: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResponseBody>

        @POST("/api/v1/spa/ccs2/bltn-video/delete")
        fun delete(@Body body: ZalvoNoVideoDelete): Single<BaseResponse<Void>>
    }
}

/*
 * Downloads one video file for a remote video request and maps the outcome through a
 * DownloadResultBuilder. It uses a dedicated OkHttp client whose interceptor reports progress for
 * requestId. The Retrofit call runs on the io scheduler, and errors are routed through the
 * repository's ErrorRouter. When the feature flag is off, an error value takes the place of the
 * download in the same final chain.
 */
package app.viewmodel6

import api.ZalvoNoFileApi
import app.zalvono.callbacks.MessageFormatter
import app.zalvono.events.PlaybackListener
import app.locale.FeatureFlags
import app.media.util.DataHolder2
import app.startup.AppBootstrap
import common.ResultEnvelope
import download.DownloadResultBuilder
import hmns.global.mobile.repositories.ErrorRouter
import hmns.global.mobile.repositories.ResultMapper
import interceptors.ProgressInterceptor
import network.ErrorCallAdapterFactory
import okhttp3.OkHttpClient
import operators.SingleChain
import retrofit2.Retrofit
import schedulers.SchedulerProvider
import java.util.concurrent.TimeUnit

/**
 * 요청의 파일 URL에서 빌트인캠 영상을 내려받고 다운로드 결과로 변환한다.
 */
class VideoFileDownloader(
    private val service: ZalvoNoRecordViewModel,
    private val url: String,
    private val progressListener: PlaybackListener,
    private val requestId: Int,
    private val tmnByteSize: Int
) : (ResultEnvelope) -> Any {

    override fun invoke(v: ResultEnvelope): Any {
        val zalvoNoRepository = service.zalvoNoRepository
        // The envelope's value must be a RemoteVideoRequest; any other type throws
        // ClassCastException.
        val request = v.value as RemoteVideoRequest
        val fileUrl = request.url
        // With the flag off no request is made. The error from MessageFormatter.createError flows
        // into the same result chain below.
        val single = if (!FeatureFlags.zalvoNoSupported) {
            MessageFormatter.createError("persistence.invalid.data", "Not Support ZalvoNo.")
        } else {
            val bootstrapTag = AppBootstrap.tag
            // A new client is built for each call so the progress interceptor is tied to this
            // requestId and listener. Reads time out after 30 seconds, and failed connections are
            // retried.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(ProgressInterceptor(DataHolder2(requestId, progressListener)))
                .retryOnConnectionFailure(true)
                .readTimeout(30L, TimeUnit.SECONDS)
                .build()

            // url is the base URL, while the request's own url is the path passed to
            // fetchZalvoNoFile.
            val call = Retrofit.Builder().run {
                baseUrl(url)
                addCallAdapterFactory(ErrorCallAdapterFactory(ErrorCallAdapterFactory.fallbackFactory))
                client(okHttpClient)
                build()
            }.create(ZalvoNoFileApi::class.java)
                .fetchZalvoNoFile(fileUrl)
                .subscribeOn(SchedulerProvider.io)
            SingleChain(call, ResultMapper(ErrorRouter(zalvoNoRepository, 1), 3), 2)
        }

        // The builder receives tmnByteSize and the original envelope v, so both branches are
        // completed by the same adapter.
        val resultBuilder = DownloadResultBuilder(tmnByteSize, 4, v)
        val adapter = ResultAdapter(resultBuilder, 2)
        return SingleChain(single, adapter, 1)
    }
}

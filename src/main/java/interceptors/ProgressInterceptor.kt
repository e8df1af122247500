package interceptors

import app.media.util.DataHolder2
import app.progress.ProgressResponseBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reports a download's progress: each response body is read through ProgressResponseBody, which
 * tells the listener in [entry] (with its request index) how many bytes have arrived.
 */
class ProgressInterceptor(private val entry: DataHolder2) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressResponseBody(body, entry)).build()
    }
}

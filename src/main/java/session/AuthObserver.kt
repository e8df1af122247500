package session

import app.AppUtils
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.disposables.Disposable
import network.ServerConfig
import retrofit2.Response

/**
 * Told the dash cam's answer to the session request that [owner] sent: a successful answer's
 * "authToken" becomes the token the app sends with its later requests to the camera.
 */
class AuthObserver(val owner: Any?) : MaybeObserver<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(value: Any) {
        val response = value as Response<*>
        val body = response.body() as? Map<*, *>
        val token = body?.get("authToken") as? String
        if (response.isSuccessful && !token.isNullOrEmpty()) {
            ServerConfig.getInstance().tetheringAddress = token
        } else {
            AppUtils.logError("reqAuth failed: ${response.code()}")
        }
    }

    override fun onError(e: Throwable) {
        AppUtils.logError("reqAuth failed", e)
    }

    override fun onComplete() {}
}

package com.google.firebase.messaging

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import hmns.global.server.model.base.BaseResponse
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function

/**
 * The small steps the app hands to its Rx chains and SDK calls, picked by [kind]:
 * as a Function (map) it takes the payload out of a server answer (BaseResponse data, a Retrofit
 * response's body; a non-2xx response fails with HttpException; other values pass on as they are);
 * as a BiFunction (zip, kinds 8-11) it pairs the two results; as an SFMC ready listener (kind 1) it
 * takes the SDK once it is ready; a(context) gives the version name the app is installed with.
 */
class k_2(private val kind: Int) : Function<Any, Any>, BiFunction<Any, Any, Any>, SFMCSdkReadyListener {

    override fun apply(value: Any): Any = when (value) {
        is BaseResponse<*> -> value.data ?: throw NoSuchElementException("Response $kind has no data")
        is retrofit2.Response<*> -> {
            if (!value.isSuccessful) throw retrofit2.HttpException(value)
            value.body() ?: Unit
        }
        else -> value
    }

    override fun apply(first: Any, second: Any): Any = Pair(first, second)

    /** Kind 1 asks for the SDK on API 33+ once Salesforce is set up; nothing more is done with it. */
    override fun ready(sdk: SFMCSdk) {
    }

    @Suppress("DEPRECATION")
    fun a(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}

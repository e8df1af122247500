package app.delegates2

import android.app.Activity
import android.content.Context
import app.api.ApiOptions
import app.support2.TaggedHolder
import apis.ApiOptionValues

/** The digital key client API ([EvreZaApi]) under the name the delegate holder builds it by. */
object ServiceApi {
    @JvmField
    val API: TaggedHolder = EvreZaApi.API

    /** The client API for [api] with no options, answering on the looper of [settings]. */
    operator fun invoke(
        context: Context,
        activity: Activity?,
        api: TaggedHolder,
        options: ApiOptionValues,
        settings: apis.ApiSettings,
    ): EvreZaApi = EvreZaApi(context, activity, api, ApiOptions.NONE, app.api.ApiSettings(settings.looper))
}

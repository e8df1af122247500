package hmns.global.mobile.repositories

import android.content.res.AssetManager
import android.content.res.Resources
import api.ZalvoNoFileApi
import api.ZalvoNoVideoApi
import app.charge.AppHelper
import app.dispatch.ServiceBundle
import app.evservice.charge.EvServiceLambda
import app.net.error.ErrorMapper
import hmns.global.mobile.api.ApiStore
import hmns.global.mobile.api.RealApiStore
import java.util.concurrent.TimeUnit
import app.locale.FeatureFlags

class DemoDataSource {

    val zalvoNoSpaApi: ZalvoNoVideoApi?
    val client: ErrorMapper
    val assets: AssetManager
    val zalvoNoApi: ZalvoNoFileApi?

    constructor(providers: ServiceBundle) {
        // The bundle slots are positional: first an ErrorMapper, second Resources, third a
        // RealApiStore. Any other type fails the cast here.
        client = providers.first as ErrorMapper
        assets = (providers.second as Resources).assets

        // The flag is read once, so when it is off, both camera APIs stay null for this instance's
        // lifetime.
        val zalvoNoEnabled = FeatureFlags.zalvoNoEnabled
        val stores = providers.third as RealApiStore
        val apiStore: ApiStore = stores
        val spaApi = if (zalvoNoEnabled) apiStore.zalvoNoSPAApi else null
        zalvoNoSpaApi = spaApi

        val camApi = if (zalvoNoEnabled) apiStore.zalvoNoApi else null
        zalvoNoApi = camApi
    }

    fun loadDemoJson(clazz: Class<*>, s: String): Ba.F_2<*> {
        // s is a bare name: "station" opens demojson/station.json in the app assets.
        val fileName = "demojson/$s.json"
        val readText = AppHelper.readAssetText(this.assets, fileName)

        val single = Ba.F_2.h(readText)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = ab.BackgroundSchedulers.b
        Ha.RxHelpers.b(unit, "unit is null")
        Ha.RxHelpers.b(scheduler, "scheduler is null")
        val scheduled = Pa.d_2(single, unit, scheduler)

        // Case 1 passes the parsed result through without a cast.
        val mapper = ResultMapper(EvServiceLambda(23, clazz), 1)

        return Pa.g(scheduled, mapper, 1).p(ab.BackgroundSchedulers.c)
    }

    /** The dash cam's own (DVRS) API, which the record screens ask (null when the recorder feature is off). */
    val api: ZalvoNoFileApi? get() = zalvoNoApi

    /** A failed camera request as a single that fails with the app's error for it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> handleError(error: Throwable): Ba.F_2<T> = mappedErrorSingle(this, error) as Ba.F_2<T>

    /** The bundled demo response [name] as [clazz] (see [loadDemoJson]). */
    fun loadDebugResponse(clazz: Class<*>, name: String): Ba.F_2<*> = loadDemoJson(clazz, name)
}

package app.viewmodel6

import api.GuideApi
import app.dispatch.ServiceBundle
import app.net.error.ErrorMapper
import hmns.global.mobile.api.RealApiStore

/**
 * The guide pages' source (customer support, imprint, legal): [e] is the guide API the pages ask,
 * [errorMapper] turns their failures into the app's errors.
 */
class GuideRepository(providers: ServiceBundle) {
    @JvmField
    val e: GuideApi = (providers.third as RealApiStore).getGuideApi()

    @JvmField
    val errorMapper: ErrorMapper = providers.first as ErrorMapper
}

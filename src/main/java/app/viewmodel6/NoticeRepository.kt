package app.viewmodel6

import api.ServicesApi
import app.dispatch.ServiceBundle
import app.net.error.ErrorMapper
import hmns.global.mobile.api.RealApiStore

/** The notices of the services API, with the error mapper the notice screens pass failures through. */
class NoticeRepository(providers: ServiceBundle) {
    @JvmField
    val api: ServicesApi = (providers.third as RealApiStore).getServiceApi()

    @JvmField
    val errorMapper: ErrorMapper = providers.first as ErrorMapper
}

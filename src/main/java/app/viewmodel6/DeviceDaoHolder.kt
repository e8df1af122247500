package app.viewmodel6

import android.app.Application
import api.DeviceSettingApi
import app.dispatch.ServiceBundle
import app.net.error.ErrorMapper
import hmns.global.mobile.api.RealApiStore

/**
 * The start's version check: asks the server which app versions it supports. The request and the
 * error mapping are left to the caller.
 */
class DeviceDaoHolder(application: Application) : BaseViewModel(application) {

    val repository = DeviceVersionRepository(providers)

    /** The device API of the shared API store and the shared error mapper. */
    class DeviceVersionRepository(providers: ServiceBundle) {
        @JvmField
        val api: DeviceSettingApi = (providers.third as RealApiStore).deviceApi

        @JvmField
        val errorMapper: ErrorMapper = providers.first as ErrorMapper
    }
}

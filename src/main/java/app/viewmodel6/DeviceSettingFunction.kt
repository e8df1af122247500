/*
 * Turns a push device or a service setting answer into the next Rx step of device setup, picking
 * the step by the branch number given at construction. Branches 0 and 1 save the device id or
 * fetch its push setting. Any branch other than 0 to 3 fetches the vehicle's service settings, V2
 * or older depending on BannerVisibility. It then chains into a new instance with branch 2 or 3,
 * which stores the settings through the view model and emits the payload again.
 */
package app.viewmodel6

import app.AppUtils
import app.banner.BannerVisibility
import app.vehicle.model.PushDevice2
import hmns.global.server.model.setting.ServiceSettingPayload
import hmns.global.server.model.setting.ServiceSettingPayloadV2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DeviceSettingFunction(
    private val viewModel: MainViewModel,
    private val branch: Int
) : (Any?) -> Any? {
    /**
     * invoke casts value to the type its branch expects, so a wrong input type throws
     * ClassCastException when invoke runs, before any stream is subscribed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any =
        when (branch) {
            0 -> {
                // Saving happens at once inside invoke; the returned Completable is already
                // complete and carries no work.
                viewModel.pinRepository.deviceStore.saveDeviceId((value as PushDevice2).deviceId)
                Completable.complete()
            }
            1 -> {
                val settingsRepository = viewModel.settingsRepository
                settingsRepository.pushSettingApi.getPushSetting((value as PushDevice2).deviceId)
                    .map { it.data }
                    .onErrorResumeNext((settingsRepository.errorMapper as app.net.error.ErrorMapper)::toSingleError)
            }
            2 -> {
                val payloadV2 = value as ServiceSettingPayloadV2
                AppUtils.logDebug("serviceSettingPayloadV2 = $payloadV2")
                // fromAction defers the store until subscription, and andThen then emits the same
                // payload so the chain keeps its value.
                Completable.fromAction {
                    renewMaintenanceV2(payloadV2.data)
                }.andThen(Single.just(payloadV2))
            }
            3 -> {
                val payload = value as ServiceSettingPayload
                AppUtils.logDebug("serviceSettingPayload = $payload")
                Completable.fromAction {
                    viewModel.renewMaintenance(payload.data)
                }.andThen(Single.just(payload))
            }
            else -> {
                val device = value as PushDevice2
                val settingsRepository = viewModel.settingsRepository
                // The flag picks between the V2 and older service setting endpoints; each result
                // goes through branch 2 or 3 so the matching renew method runs.
                if (BannerVisibility.isActive()) {
                    settingsRepository.serviceSettingApi.getServiceSettingV2(device.registeredVehicleId)
                        .map { it.data }
                        .onErrorResumeNext((settingsRepository.errorMapper as app.net.error.ErrorMapper)::toSingleError)
                        .flatMap(
                            DeviceSettingFunction(viewModel, 2) as (ServiceSettingPayloadV2) -> Single<ServiceSettingPayloadV2>
                        )
                } else {
                    settingsRepository.serviceSettingApi.getServiceSetting(device.registeredVehicleId)
                        .map { it.data }
                        .onErrorResumeNext((settingsRepository.errorMapper as app.net.error.ErrorMapper)::toSingleError)
                        .flatMap(
                            DeviceSettingFunction(viewModel, 3) as (ServiceSettingPayload) -> Single<ServiceSettingPayload>
                        )
                }
            }
        }

    /** The V2 service settings stored through the view model (see MainViewModel.renewMaintenanceV2). */
    private fun renewMaintenanceV2(settings: List<hmns.global.server.model.setting.ServiceSettingV2>?) =
        viewModel.renewMaintenanceV2(settings)
}

/*
 * Runs one of eleven callback branches chosen by kind. Kinds 0 to 9 each have their own branch,
 * and any other value falls to the last one, which shows an error on the charge notification
 * settings screen. The branches load biometric info, fetch a ZalvoNo video list, check the app
 * version, load maintenance settings, test for unauthorized errors, build pairs, set fields, clear
 * tracking and map password change failures. Both owner and p1 are cast to the types the chosen
 * branch expects, so a mismatched pair throws ClassCastException.
 */
package app.viewmodel6

import action.EmptyAction
import android.util.Pair
import callback.FragmentLambda
import common.FunctionConverter
import app.rx.errors.ErrorSingles
import app.vehicle.model.BiometricInfoEntity
import app.vehicle.model.ControlTokenEntry
import app.vehicle.model.PushDevice2
import app.vehicle.model.UserProfile2
import entity.VersionCheckRecord
import app.net.error.ServiceException
import flow.ObservableFlow
import handler.ResponseHandlerFunction
import app.support.util.CommonUtils
import hmns.global.mobile.pages.debug.DebugActivity
import hmns.global.mobile.pages.main.more.accountsetting.ChangeAccountPasswordFragment
import hmns.global.mobile.pages.main.more.appsetting.notification.ChargeNotificationSettingFragment
import hmns.global.mobile.repositories.RepositoryLambda
import hmns.global.mobile.repositories.ResponseMapper4
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload
import hmns.global.server.model.devices.DeviceVersion
import hmns.global.server.model.setting.MaintenanceSettingPayload
import hmns.global.server.model.trace.VehicleTraceLocation
import logging.AppLogger
import map.PoiItem
import server.ServerError
import app.vehicle.model.TermsResponse
import app.charge.AppHelper

class DispatchLambda(
    private val kind: Int,
    private val owner: Any
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Looks up biometric info for the profile's user id and passes a default
            // BiometricInfoEntity beside that lookup. The default is for the same user, with an
            // empty value and false.
            0 -> {
                val profile = (p1 as UserProfile2)
                val viewModel = (owner as DeviceViewModel)
                Ma.k_2(1, viewModel.controlRepository.loadBiometricInfo(profile.userId),
                    Ba.F_2.h(profile.let { BiometricInfoEntity(it.userId, "", false) })
                )
            }
            1 -> {
                val device = p1 as PushDevice2
                val repository = (owner as ZalvoNoRecordViewModel).zalvoNoRepository
                val vehicleId = device.activeVehicleId
                val api = repository.zalvoNoSpaApi
                // Without a zalvoNoSpaApi the result is a failure coded persistence.invalid.data.
                // In mock mode, a stored debug response replaces the network call.
                if (api == null) {
                    ErrorSingles.fail<Any>("persistence.invalid.data", "Not Support ZalvoNo.")
                } else if (DebugActivity.isMockMode) {
                    repository.loadDebugResponse(ZalvoNoVideoListPayload::class.java, "zalvoNoEvent")
                } else {
                    val videoList = Pa.g(api.getVideoList(vehicleId).p(ab.BackgroundSchedulers.c), com.google.firebase.messaging.k_2(21), 1)
                    Pa.g(videoList, FunctionConverter(RepositoryLambda(repository, 8), 29), 2)
                }
            }
            2 -> {
                val version = p1 as DeviceVersion
                val minSupportVersion = version.minSupportVersion
                val supportVersion = version.supportVersion
                // The minimum is checked first. If the app is below minSupportVersion, that error
                // is returned and supportVersion is never read. Only between the two versions does
                // the stored record decide.
                if (minSupportVersion != null && AppHelper.isVersionBelow(minSupportVersion)) {
                    val error = ServiceException(
                        "need.app.update.min.version",
                        "This is a lower version than the supported version."
                    )
                    // The version goes under NO_TAG, and a missing downloadUrl becomes an empty
                    // string under downloadUrl. The update-offer error below carries the same two
                    // extras.
                    error.putExtra(minSupportVersion, "NO_TAG")
                    error.putExtra(version.downloadUrl ?: "", "downloadUrl")
                    Ba.b_2.h(error)
                } else {
                    if (supportVersion != null && AppHelper.isVersionBelow(supportVersion)) {
                        val storedVersion = Ma.k_2(1, (owner as DeviceDaoHolder).versionDao.findVersion(""),
                            Ba.F_2.h(VersionCheckRecord(0L, "", "")))
                        // Blocks until the stored record says whether an update may be offered
                        val updatable = Ka.r_2(3, Pa.g(storedVersion, ObservableFlow(22), 1), ObservableFlow(23), null).a()
                        if (updatable as Boolean) {
                            val error = ServiceException("need.app.update", "App Update Possible.")
                            error.putExtra(supportVersion, "NO_TAG")
                            error.putExtra(version.downloadUrl ?: "", "downloadUrl")
                            // return leaves invoke at once, so Ka.j_2.d is not reached when an
                            // update may be offered.
                            return Ba.b_2.h(error)
                        }
                    }
                    // Reached when either version is null or the app meets it, or when the stored
                    // record forbids the offer.
                    Ka.j_2.d
                }
            }
            3 -> {
                val device = (p1 as PushDevice2)
                (owner as MaintenanceSettingsViewModel).let { c ->
                    c.settingRepository.let {
                        // Requests maintenance settings for the device's active vehicle, then
                        // passes the response through ResponseMapper4(26) and the repository's
                        // response handler.
                        val response: Ba.F_2<BaseResponse<MaintenanceSettingPayload>> =
                            it.api.getVehicleMaintenance(device.activeVehicleId)
                        Pa.g(Pa.g(response, ResponseMapper4(26), 1), ResponseHandlerFunction(it.responseHandler, 3), 2)
                    }
                }
            }
            4 -> CommonUtils.hasErrorCode("unauthorized", p1 as Throwable)
            5 -> Pair.create(p1 as ControlTokenEntry, owner as PushDevice2)
            6 -> (owner as TermsResponse).apply { device = p1 as PushDevice2 }
            7 -> (owner as VehicleTraceLocation).apply { setAddress((p1 as PoiItem).plainDescription) }
            8 -> {
                (owner as SettingsViewModel).tracking = false
                Unit
            }
            // Server code 4002 becomes password.invalid, wrapping the original error. Code 4003
            // becomes password.change.fail with the remaining count and time. Other codes and
            // non-ServiceException errors map to null. A ServiceException here must have a
            // ServerError cause.
            9 -> (owner as ChangeAccountPasswordFragment).let { f ->
                (p1 as Throwable?).let { t ->
                    if (t is ServiceException) {
                        (t.cause as ServerError).let { e ->
                            when (e.code) {
                                "4002" -> ServiceException("password.invalid", t)
                                "4003" -> ServiceException(
                                    "password.change.fail",
                                    e.remainCount,
                                    e.remainTime
                                )
                                else -> null
                            }
                        }
                    } else null
                }.let {
                    // The original error is logged whether or not it was mapped, and the mapped
                    // error is shown when present.
                    AppLogger.logInfoException("Failed password change.", p1 as Throwable?)
                    com.bumptech.glide.c_2.i0(f, it ?: (p1 as Throwable?)!!, EmptyAction.instance)
                    Unit
                }
            }
            else -> {
                // Every kind outside 0 to 9 lands here.
                val throwable = p1 as Throwable
                val fragment = owner as ChargeNotificationSettingFragment
                com.bumptech.glide.c_2.i0(fragment, throwable, FragmentLambda(15, fragment))
                Unit
            }
        }
    }
}

/*
 * Handles results and failures of MainRemoteFragment's loads, one branch per kind, and only kind 2
 * returns something other than Unit. Kind 4 is the hub: given the vehicle, it subscribes to
 * updateVehicle and loadSettings on the main-looper scheduler, wraps new RemoteLoadLambda and
 * RemoteVehicleLambda instances in FunctionConsumer for each, and keeps both subscriptions in the
 * fragment's compositeDisposable. The climate and vehicle load failures log a message and pass a
 * RemoteActivityFinisher along with the throwable.
 */
package app.mainhome

import app.charge.ChargeScheduleStore
import hmns.global.mobile.pages.evservice.EvServiceActivity
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainRemoteFragment
import hmns.global.server.model.reservation.ChargeSchedulePayload
import app.remote.model.ChargeType
import app.support.util.CommonUtils
import app.vehicle.model.Vehicle2
import app.vehicle.model.VehicleStatusEntity

class RemoteLoadLambda(
    private val fragment: MainRemoteFragment,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val throwable = o as Throwable
                app.AppUtils.logInfoException("Climate load failed.", throwable)
                // Finisher kind 0 is passed here, and that finisher's branch finishes the hosting
                // activity.
                com.bumptech.glide.c_2.i0(
                    fragment,
                    throwable,
                    RemoteActivityFinisher(fragment, 0)
                )
            }
            1 -> {
                val list = o as List<*>?
                fragment.viewModel.supportedFeaturesLiveData.j(list)
            }
            2 -> {
                val vt = o as String
                // Maps the vehicle-type code: "PE" gives Charge, "EV" gives EvService or
                // ChargeClimate, and any other code gives None.
                return when (vt) {
                    "PE" -> ChargeType.Charge
                    "EV" -> {
                        val appSetting = fragment.appSetting
                        // Both must hold: app_mode stored as "EV5" and appSetting.vehicleType
                        // equal to "EV". For example, code "EV" with any other app_mode yields
                        // ChargeClimate.
                        val isEv5 = appSetting.prefs.getString("app_mode", "") == "EV5" &&
                                appSetting.vehicleType == "EV"
                        if (isEv5) ChargeType.EvService
                        else if (isEv5) throw Ea.NoBranchMatchedException(14)
                        else ChargeType.ChargeClimate
                    }
                    else -> ChargeType.None
                }
            }
            3 -> {
                val chargeType = o as ChargeType?
                fragment.viewModel.chargeTypeLiveData.j(chargeType)
            }
            4 -> {
                val vehicle = o as Vehicle2
                // updateVehicle feeds RemoteLoadLambda kind 6, which sets the display name from a
                // String, and RemoteVehicleLambda kind 1, which on a Throwable falls back to the
                // vehicle's nickname.
                val vehicleDisposable = fragment.vehicleViewModel
                    .updateVehicle(vehicle)
                    .i(Ca.MainLooperSchedulers.a())
                    .m(
                        FunctionConsumer(RemoteLoadLambda(fragment, 6), 7),
                        FunctionConsumer(RemoteVehicleLambda(fragment, vehicle, 1), 8)
                    )
                fragment.compositeDisposable.a(vehicleDisposable)

                // loadSettings feeds RemoteVehicleLambda kind 0, which builds the climate request
                // and feature list from a ClimateSetting, and RemoteLoadLambda kind 0, which
                // handles a Throwable.
                val disposable = fragment.remoteViewModel.loadSettings()
                    .i(Ca.MainLooperSchedulers.a())
                    .m(
                        FunctionConsumer(RemoteVehicleLambda(fragment, vehicle, 0), 5),
                        FunctionConsumer(RemoteLoadLambda(fragment, 0), 6)
                    )
                fragment.compositeDisposable.a(disposable)
            }
            5 -> {
                val throwable = o as Throwable
                app.AppUtils.logInfoException("Vehicle load failed.", throwable)
                // Finisher kind 1 is passed, and its branch also finishes the hosting activity.
                com.bumptech.glide.c_2.i0(
                    fragment,
                    throwable,
                    RemoteActivityFinisher(fragment, 1)
                )
            }
            6 -> {
                val s = o as String?
                fragment.viewModel.displayNameLiveData.j(s)
            }
            // The status value is not read; its arrival opens EvServiceActivity with an empty
            // parameter list.
            7 -> {
                val vs = o as VehicleStatusEntity?
                CommonUtils.startActivityWithParams(
                    fragment.requireActivity(),
                    EvServiceActivity::class.java,
                    arrayOf<Pair<String, Any?>>()
                )
            }
            8 -> {
                val throwable = o as Throwable
                app.AppUtils.logInfoException("fetchVehicleStatus Failed.", throwable)
                // Unlike the two load failures, null is passed where those pass a finisher.
                com.bumptech.glide.c_2.i0(fragment, throwable, null)
            }
            else -> {
                // Any kind above 8 saves the charge schedule through the converter's cache
                // instance, then calls onLoadStarted on the parent; that call is skipped when the
                // parent is not a MainFragment.
                val response = o as ChargeSchedulePayload
                val converter = ChargeScheduleStore.converter
                val requireApplication = com.bumptech.glide.d_2.t(fragment)
                converter.getCacheInstance(requireApplication).saveChargeSchedule(response)
                val parent = fragment.parentFragment
                val mainFragment = parent as? MainFragment
                mainFragment?.onLoadStarted()
            }
        }
        // Every branch except kind 2 reaches here, so callers of those kinds get Unit.
        return Unit
    }
}

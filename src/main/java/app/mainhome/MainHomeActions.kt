/*
 * Bundles the home fragment's one-argument callbacks into one class and picks the behaviour by
 * mode. The modes clear the service list, open the service, EV and vehicle screens, report a
 * failed vehicle-status fetch, fill in two confirmation dialogs and refresh vehicle status. The
 * dialog modes chain: mode 5 fills the reservation dialog with a positive button that runs mode 4,
 * and mode 9 fills the stop-tracking dialog with a positive button that runs mode 8. The expected
 * argument type depends on the mode, and a wrong type fails with a ClassCastException.
 */
package app.mainhome

import android.content.SharedPreferences
import app.AppUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import hmns.global.mobile.R
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.evservice.EvServiceActivity
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarListActivity
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarTermsActivity
import hmns.global.mobile.pages.vehicleselect.VehicleInfoActivity
import hmns.global.mobile.pages.vehicleselect.VehicleNickNameEditActivity
import hmns.global.server.model.servicecategory.ServiceInfoListPayload
import navigation.buildIntent
import navigation.startActivityWithParams
import app.poi.NoOpAction
import app.popup.AlertDialogHelper
import app.vehicle.model.UserVehicle2

class MainHomeActions(val fragment: MainHomeFragment, val mode: Int) : Function1<Any?, Any> {
  /**
   * Mode 10 returns the fragment's isResumed Boolean, and every other mode returns Unit.
   */
  override fun invoke(value: Any?): Any {
    when(mode){ 0 ->  {
      run {
        with(fragment) {
          viewModel.serviceInfoList.value = emptyList()
        }
      }
    }
      1 ->  {
        val payload = value as ServiceInfoListPayload
        run {
          with(fragment) {
            // A contractorFlag of 1 opens the calendar list and passes the payload as an extra;
            // any other value opens the terms screen without it. Both screens are started for a
            // result under request code 107, so the fragment's result handling must match that
            // code.
            val intent = if (payload.contractorFlag == 1) {
              requireActivity().buildIntent(ExternalServiceCalendarListActivity::class.java, "EXTRA_SERIALIZABLE_SERVICE_INFO" to payload)
            } else {
              requireActivity().buildIntent(ExternalServiceCalendarTermsActivity::class.java)
            }
            startActivityForResult(intent, 107)
          }
        }
      }
      2 ->  {
        run {
          with(fragment) {
            requireActivity().startActivityWithParams(EvServiceActivity::class.java)
          }
        }
      }
      3 ->  {
        val error = value as Throwable?
        run {
          with(fragment) {
            AppUtils.logInfoException("fetchVehicleStatus Failed.", error)
            // The error is asserted non-null here, so a null error is still logged and then throws
            // a NullPointerException.
            c_2.i0(fragment, error!!, null)
          }
        }
      }
      4 ->  {
        run {
          with(fragment) {
            c_2.i(
              fragment,
              (appSetting.preferences as SharedPreferences).getBoolean("alert_service", true),
              { MainHomeCallbacks(fragment, 15)(null) },
              NoOpAction
            )
          }
        }
      }
      5 ->  {
        val helper = value as AlertDialogHelper
        run {
          with(fragment) {
            helper.apply {
              setMessage(R.string.service_reservation_request_confirm)
              setPositiveButton(R.string.ok, MainHomeActions(fragment, 4))
              setNeutralButton(R.string.common_cancel, HomeDialogActions.cancelAction)
            }
          }
        }
      }
      6 ->  {
        val vehicle = value as UserVehicle2
        run {
          with(fragment) {
            requireActivity().startActivityWithParams(
              VehicleNickNameEditActivity::class.java,
              "EXTRA_STR_VEHICLE_ID" to vehicle.vehicleId,
              "EXTRA_STR_VEHICLE_NICK_NAME" to vehicle.nickname
            )
          }
        }
      }
      7 ->  {
        val vehicle = value as UserVehicle2
        run {
          with(fragment) {
            requireActivity().startActivityWithParams(
              VehicleInfoActivity::class.java,
              "EXTRA_PARCELABLE_VEHICLE_ITEM" to d_2.k0(vehicle, vehicle.vehicleId)
            )
          }
        }
      }
      8 ->  {
        run {
          with(fragment) {
            ((activity as? BaseActivity))?.subscribeWithDisposable(compositeDisposable, null)
          }
        }
      }
      9 ->  {
        val helper = value as AlertDialogHelper
        run {
          with(fragment) {
            helper.apply {
              setMessage(R.string.stop_tracking_message)
              setPositiveButton(2131886426, MainHomeActions(fragment, 8))
            }
          }
        }
      }
      10 ->  {
        return run {
          with(fragment) {
            isResumed
          }
        }
      }
      else ->  {
        run {
          with(fragment) {
            // Any mode outside 0 to 10 re-fetches vehicle status, passing false.
            fetchVehicleStatus(false)
          }
        }
      }
    }
    return Unit
  }
}

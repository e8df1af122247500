package app.ev.viewmodel

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import hmns.global.ui.pages.main.UxPollingSnackbar

/**
 * Merged callbacks; [kind] selects the work, [target] is what the caller hands in. Kinds 6, 22 and
 * 23 feed an observed list to the adapter given; 7 shows the polling snackbar while a vehicle
 * status poll runs; 12 closes the loading dialog once the cached status arrived; 15 shows the
 * error of the navigation sync; 28 loads the alert settings of the device's vehicle for the
 * engine-idle settings (GET setting/alert through the control view-model's API); 1 hands the phone's
 * calendars, in sections, to the home calendar edit's list. The other kinds (2, 3, 16, 25) have no
 * work their callers tell.
 */
class SwitchCallback(val kind: Int, val target: Any?) : KindLambda<Unit>() {

    @Suppress("UNCHECKED_CAST")
    override fun run(value: Any?): Any? {
        when (kind) {
            1 -> (target as hmns.global.ui.pages.main.home.edit.calendar.UxMainHomeCalendarEditFragment).viewModel.sectionsLiveData.value =
                value as List<app.calendar.edit.UxCalendarSectionItem>
            6, 22, 23 -> (target as ListAdapter<Any?, *>).submitList(value as List<Any?>?)
            7 -> (target as UxPollingSnackbar).visibility = if (value == true) View.VISIBLE else View.GONE
            // The last destination screen's final destination: kept for its last step, the car's position handed on
            // (whose address is looked up next).
            4 -> {
                val payload = value as hmns.global.server.model.vehicle.FinalDestinationPayload
                (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = payload
                val coord = payload.vehicleLocation!!.coord!!
                return android.location.Location("?").apply { latitude = coord.lat.toDouble(); longitude = coord.lon.toDouble() }
            }
            12 -> (target as Dialog).dismiss()
            15 -> com.bumptech.glide.c_2.i0(target as Fragment, value as Throwable?, null)
            28 -> return (target as app.viewmodel6.ControlAppViewModel).vehicleRepository.inControlApi
                .getAlertSettings((value as app.vehicle.model.PushDevice2).registeredVehicleId).map { it.data!! }
        }
        return Unit
    }
}

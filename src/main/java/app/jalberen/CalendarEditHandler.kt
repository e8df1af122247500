/*
 * Mode-selected callbacks for the calendar edit screen. Modes 0 and 1 handle loading the service
 * list. The last mode fills the apply popup, and mode 4 runs when its apply button is pressed.
 * Modes 2 and 3 handle the result of the update request that mode 4 sends. The fragment's payload,
 * viewModel and compositeDisposable are the shared state these steps read and write.
 */
package app.jalberen

import Ca.MainLooperSchedulers
import Ma.k_2
import android.app.Activity
import android.content.DialogInterface
import app.evreza.DismissProgressRunnable
import app.personal.service.FunctionConsumer
import app.popup.AlertDialogHelper
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarEditFragment
import hmns.global.server.model.servicecategory.ServiceInfo
import hmns.global.server.model.servicecategory.ServiceInfoListPayload
import kotlin.jvm.internal.Lambda

class CalendarEditHandler(
    val fragment: ExternalServiceCalendarEditFragment,
    val mode: Int,
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val payload = value as ServiceInfoListPayload
                // The full payload is stored on the fragment before filtering, so services with
                // status 0 or below stay in fragment.payload even though they are left out of the
                // shown list.
                fragment.payload = payload
                // Example: services with statuses 1, 0 and 2 give a list of two items; a negative
                // status is dropped as well.
                val services =
                    payload.services
                        .filter { it.status > 0 }
                fragment.viewModel.serviceItems.j(
                    ExternalServiceCalendarEditFragment.buildServiceItems(services),
                )
                // After serviceItems is set, selectedProviderIds is given its own current value
                // from d() again.
                fragment.viewModel.selectedProviderIds
                    .j(fragment.viewModel.selectedProviderIds.d())
            }
            1 -> {
                val error = value as Throwable
                // Load errors here and update errors in mode 3 take the same path, with no
                // follow-up action.
                c_2.i0(fragment, error, null)
            }
            2 -> {
                fragment.payload = value as ServiceInfoListPayload
                fragment.activity?.let {
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }
            3 -> {
                val error = value as Throwable
                c_2.i0(fragment, error, null)
            }
            4 -> {
                value as DialogInterface
                // The value from d_2.g0 is handed to DismissProgressRunnable, with mode 19, inside
                // the k_2 wrapper of the request below.
                val progress = d_2.g0(fragment)
                // Every selected provider is sent with status 0
                val serviceIds =
                    fragment
                        .viewModel
                        .selectedProviderIds
                        .d()
                        ?.map {
                            ServiceInfo().apply {
                                providerId = it
                                status = 0
                            }
                        }
                // When d() yields null, no request is sent and nothing else happens; an empty
                // selection still maps to an empty list and sends a request.
                if (serviceIds != null) {
                    // Sends updateServices with first argument 1. On success, mode 2 stores the
                    // returned payload and closes the screen with RESULT_OK. On failure, mode 3
                    // passes the error to c_2.i0. The subscription is added to
                    // compositeDisposable.
                    fragment.personalViewModel
                        .serviceRepo
                        .updateServices(1, serviceIds)
                        .i(MainLooperSchedulers.a())
                        .let { k_2(4, it, DismissProgressRunnable(progress, 19)) }
                        .m(
                            FunctionConsumer(CalendarEditHandler(fragment, 2), 10),
                            FunctionConsumer(CalendarEditHandler(fragment, 3), 11),
                        ).let { fragment.compositeDisposable.a(it) }
                }
            }
            else -> {
                // The message names the title of the currently selected calendar type. Apply leads
                // to mode 4, and cancel uses the shared cancelPopup action.
                val builder = value as AlertDialogHelper
                builder.setMessage(
                    fragment.getString(
                        R.string.google_calendar_edit_description,
                        fragment.getString(fragment.viewModel.selectedCalendarType().titleResId),
                    ),
                )
                builder.setPositiveButton(
                    R.string.common_button_apply,
                    CalendarEditHandler(
                        fragment,
                        4,
                    ),
                )
                builder.setNeutralButton(
                    R.string.common_button_cancel,
                    CalendarPopupActions.cancelPopup,
                )
            }
        }
    }
}

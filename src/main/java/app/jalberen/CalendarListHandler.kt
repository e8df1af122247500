/*
 * Mode-selected callbacks for the calendar list screen, covering service list results, load
 * errors, several popups and opening a web page. Modes that receive an AlertDialogHelper build
 * popups and wire their buttons to other modes of this class, such as 1 to 0 and 8 to 7. The
 * fragment's dialog field keeps the popup of mode 2 from stacking. The payload and
 * viewModel.serviceItems hold the list state that modes 3 and 9 and CalendarListRefreshAction
 * share.
 */
package app.jalberen

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.h_2
import app.popup.AlertDialogHelper
import com.bumptech.glide.c_2
import externalservice.CalendarType
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarListFragment
import hmns.global.server.model.servicecategory.ServiceInfoListPayload
import kotlin.jvm.internal.Lambda

class CalendarListHandler(
    val fragment: ExternalServiceCalendarListFragment,
    val mode: Int,
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as DialogInterface
                // Confirming the popup from mode 1 updates the status for GOOGLE_CALENDAR. It then
                // clears dialog so mode 2 may show a popup again, and sets shouldLoad to false.
                ExternalServiceCalendarListFragment.updateCalendarStatus(fragment, CalendarType.GOOGLE_CALENDAR)
                fragment.dialog = null
                fragment.shouldLoad = false
            }
            1 -> {
                val builder = value as AlertDialogHelper
                builder.setMessage(
                    fragment.getString(R.string.google_calendar_list_error_retry_description),
                )
                builder.setPositiveButton(
                    R.string.common_button_unlink,
                    CalendarListHandler(
                        fragment,
                        0,
                    ),
                )
            }
            2 -> {
                val payload = value as ServiceInfoListPayload
                // A null services list skips the whole check.
                if (payload.services != null) {
                    val google =
                        payload.services
                            .filter { "c1505e81-ac6e-47c8-ac64-a332c612a347" == it.providerId }
                    // Only the first matching service counts, and with no match the status is
                    // taken as 0. Example: status 1 with dialog null shows the popup, while status
                    // 0 shows nothing.
                    val service = google.firstOrNull()
                    // Only one popup at a time
                    if ((service?.status ?: 0) >= 1 && fragment.dialog == null) {
                        // The value returned by h_2.H is kept in dialog until mode 0 resets it to
                        // null.
                        fragment.dialog =
                            h_2.H(fragment, CalendarListHandler(fragment, 1))
                    }
                }
            }
            3 -> {
                val payload = value as ServiceInfoListPayload
                fragment.payload = payload
                fragment.viewModel.serviceItems.j(fragment.buildServiceItems(payload.services))
            }
            4 -> {
                val error = value as Throwable
                // Here the error follow-up is CalendarListRefreshAction mode 0, which finishes the
                // activity. Mode 6 passes mode 1 instead, which rebuilds the list from the stored
                // payload.
                c_2.i0(
                    fragment,
                    error,
                    CalendarListRefreshAction(fragment, 0),
                )
            }
            5 -> {
                val error = value as Throwable
                c_2.i0(fragment, error, null)
            }
            6 -> {
                val error = value as Throwable
                c_2.i0(
                    fragment,
                    error,
                    CalendarListRefreshAction(fragment, 1),
                )
            }
            7 -> {
                value as DialogInterface
                fragment.requireActivity().finish()
            }
            8 -> {
                val builder = value as AlertDialogHelper
                // Both texts come from the same getServiceTitle call on the same context and fill
                // the change message in that order.
                val oldText =
                    fragment.viewModel.getServiceTitle(
                        fragment.requireContext(),
                    )
                val newText =
                    fragment.viewModel.getServiceTitle(
                        fragment.requireContext(),
                    )
                builder.setMessage(
                    fragment.getString(
                        R.string.google_calendar_change_description,
                        oldText,
                        newText,
                    ),
                )
                // Confirm leads to mode 7, which finishes the hosting activity.
                builder.setPositiveButton(
                    R.string.common_button_confirm,
                    CalendarListHandler(
                        fragment,
                        7,
                    ),
                )
            }
            9 -> {
                val payload = value as ServiceInfoListPayload
                fragment.payload = payload
                fragment.viewModel.serviceItems.j(fragment.buildServiceItems(payload.services))
                // The list is rebuilt from the new payload first, then the change popup from mode
                // 8 is shown.
                h_2.H(fragment, CalendarListHandler(fragment, 8))
            }
            10 -> {
                val error = value as Throwable
                c_2.i0(fragment, error, null)
            }
            11 -> {
                val url = value as String
                // Custom Tabs view intent with the share menu turned off
                val intent = Intent("android.intent.action.VIEW")
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false)
                // The Custom Tabs protocol treats an intent as a custom tab only when the session
                // extra is present, so a null binder is added when none exists.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    val bundle = Bundle()
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                    intent.putExtras(bundle)
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                intent.putExtras(Bundle())
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 2)
                // Uri.parse does not validate the string, so a bad URL shows up only when
                // startActivity fails.
                intent.data = Uri.parse(url)
                try {
                    fragment.startActivity(intent)
                } catch (_: Exception) {
                    // If starting the activity throws, for example because no app can handle the
                    // intent, the exception is dropped and closePopup is passed to h_2.H instead.
                    h_2.H(fragment, CalendarPopupActions.closePopup)
                }
            }
            else -> {
                // Any mode above 11 takes the plain error path with no follow-up action.
                val error = value as Throwable
                c_2.i0(fragment, error, null)
            }
        }
    }
}

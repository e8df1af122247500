/*
 * Bundles many small UI callbacks in one class. The no-argument invoke runs the branch chosen by
 * index against target, which it casts to the type that branch expects. The one-argument invoke
 * has two paths, chosen by the constructor: with a message it fills the popup it is given, and
 * otherwise it dismisses the stored dialog, if any, and passes target and the error on. Most
 * no-argument branches close a screen or call one fragment method and return Unit. A few return an
 * object instead: a new view model or the hosting activity.
 */
package app.ui.listeners

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.showPopup
import app.zalvono.events.RemoteEventListEditLambda
import com.bumptech.glide.dismissErrors
import com.bumptech.glide.requireApplication
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.common.BaseWebViewFragment
import hmns.global.mobile.pages.debug.DebugActivity
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenFragment
import hmns.global.mobile.pages.main.remote.alvifen.MainRemoteAlviFenFragment
import hmns.global.mobile.pages.main.remote.airpurifier.MainRemoteOemAvntAirPurifierFragment
import hmns.global.mobile.pages.main.remote.defrost.MainRemoteDefrostFragment
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleSettingEvFragment
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleSettingPhevFragment
import hmns.global.mobile.pages.personalservice.PersonalServiceActivity
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceAddGoogleCalendarActivity
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarTermsFragment
import hmns.global.mobile.pages.vehicleselect.FeatureOnDemandFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.vehicleselect.VehicleProfileRegistrationFragment
import hmns.global.mobile.pages.vehicleselect.emergency.EmergencyContactFragment
import hmns.global.mobile.pages.widget.WidgetAuthFragment
import hmns.global.mobile.pages.widget.WidgetSettingFragment
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListEditFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListFragment
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchNewFavoriteDeleteFragment
import hmns.global.ui.pages.main.map.searchresult.PeldeZaSearchResultFragment
import hmns.global.ui.pages.main.remote.UxMainRemoteFragment
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledChargeSettingEv5Fragment
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledClimateSettingEv5Fragment
import hmns.global.ui.pages.password.UxPasswordDialogFragment
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationFragment
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationSyncFavoriteFragment
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationSyncRecentFragment
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationSyncRegisteredPointFragment
import app.AppUtils
import pages.PersonalServiceActivityPage
import app.ui.popup.ScheduledChargeViewModel
import app.ui.popup.ScheduledSettingViewModel

// Runs the action picked by index on target; indices past 28 fall to the last one
class FragmentActionHandler(
    private val index: Int,
    private val target: Any
) : Function0<Any>, (Any?) -> Any {
    /**
     * Only the dialog constructor sets this; otherwise it stays null and the error path has
     * nothing to dismiss.
     */
    private var dialog: android.app.Dialog? = null

    /** The vehicle info screen's error handler: closes [dialog] and shows the error over [fragment]. */
    constructor(dialog: android.app.Dialog, fragment: androidx.fragment.app.Fragment) : this(-1, fragment) {
        // Stores the dialog so the one-argument invoke can dismiss it before passing the error on.
        this.dialog = dialog
    }

    /** The message popup of a screen (the profile registration's "select a profile" notice). */
    private var message: String? = null

    /** Fills a popup with [message] and an OK button that closes it. */
    constructor(index: Int, target: Any, message: String) : this(index, target) {
        // A non-null message sends the one-argument invoke down the popup path, whatever the
        // index.
        this.message = message
    }

    /**
     * Returns Unit on both paths; the argument is a popup helper when a message is set and an
     * error otherwise.
     */
    override fun invoke(error: Any?): Any {
        val text = message
        if (text != null) {
            // Throws ClassCastException if a message is set but the argument is not the popup
            // helper.
            val popup = error as app.popup.AlertDialogHelper
            popup.setMessage(text)
            // The OK button only dismisses the dialog it receives; nothing else follows.
            popup.setPositiveButton(hmns.global.mobile.R.string.ok_btn) { it.dismiss() }
            return Unit
        }
        // Does nothing when no dialog was stored.
        dialog?.dismiss()
        // Because of the safe cast, an argument that is not a Throwable is passed on as null,
        // while target must be a Fragment or the cast throws.
        com.bumptech.glide.c_2.i0(target as androidx.fragment.app.Fragment, error as? Throwable, null)
        return Unit
    }

    /**
     * Each branch casts target to its own type, so a handler built with an index that does not
     * match its target throws ClassCastException when invoked.
     */
    override fun invoke(): Any {
        // Branches that finish a screen go through activity?, so they do nothing once the fragment
        // is detached.
        when (index) {
            0 -> {
                (target as FourScreenFragment).activity?.finish()
            }
            1 ->{
                (target as PeldeZaSearchNewFavoriteDeleteFragment).activity?.finish()
            }
            2 -> {
                (target as PeldeZaSearchResultFragment).onEmptyStateClicked()
            }
            3 -> {
                (target as MainRemoteAlviFenFragment).activity?.finish()
            }
            4 -> {
                (target as MainRemoteOemAvntAirPurifierFragment).activity?.finish()
            }
            5 -> {
                (target as MainRemoteDefrostFragment).activity?.finish()
            }
            6 -> {
                (target as MainRemoteScheduleSettingEvFragment).activity?.run {
                    // The result is set before finish so that the calling activity receives
                    // RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            7 -> {
                (target as MainRemoteScheduleSettingPhevFragment).activity?.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            8 -> {
                (target as UxMainRemoteFragment).onDisconnected()
            }
            9 -> {
                (target as BaseActivity).finishAffinity()
            }
            10 -> {
                (target as BaseWebViewFragment).activity?.finish()
            }
            11 -> {
                (target as ExternalServiceAddGoogleCalendarActivity).finish()
            }
            12 -> {
                (target as ExternalServiceCalendarTermsFragment).activity?.finish()
            }
            13 -> {
                // Builds a view model from the fragment's application and returns it instead of
                // Unit, so this index acts as a factory.
                return ScheduledChargeViewModel((target as UxMainRemoteScheduledChargeSettingEv5Fragment).requireApplication())
            }
            14 -> {
                return ScheduledSettingViewModel((target as UxMainRemoteScheduledClimateSettingEv5Fragment).requireApplication())
            }
            // Subscribes only when the host activity is a BaseActivity; with any other host this
            // branch does nothing.
            15 -> {
                (target as UxBaseFragment).run {
                    (activity as? BaseActivity)?.subscribeWithDisposable(compositeDisposable, null)
                }
            }
            16 -> {
                (target as FeatureOnDemandFragment).activity?.finish()
            }
            17 -> {
                val targetFragment = (target as VehicleInfoFragment)
                // Opens the personal service screen on its vehicle setting page, with null as the
                // extra argument.
                targetFragment.startActivity(
                    PersonalServiceActivity.createIntent(
                        targetFragment.requireContext(), PersonalServiceActivityPage.VehicleSetting, null
                    )
                )
            }
            18 -> {
                (target as VehicleProfileRegistrationFragment).activity?.finish()
            }
            19 -> {
                val targetActivity = (target as DebugActivity)
                // ACTION_CALL places the call directly instead of opening the dialer, which needs
                // the call permission at runtime.
                val phoneIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:1234567890"))
                try {
                    // When no app can handle the call, resolveActivity returns null and nothing is
                    // started.
                    if (phoneIntent.resolveActivity(targetActivity.packageManager) != null) {
                        targetActivity.startActivity(phoneIntent)
                    }
                } catch (e: Exception) {
                    // Any exception from starting the call, such as a missing permission, is only
                    // logged.
                    AppUtils.logInfoException("startExternalActivity Exception", e)
                }
            }
            20 -> {
                (target as EmergencyContactFragment).activity?.finish()
            }
            21 -> {
                (target as WidgetAuthFragment).run {
                    // dismissErrors runs before the host activity is finished.
                    dismissErrors()
                    target.activity?.finish()
                }
            }
            22 -> {
                (target as WidgetSettingFragment).run {
                    // Reading the wallpaper may throw (or fail to link where the platform lacks the wallpaper
                    // service's classes); the error is printed and the wallpaper value is left unchanged.
                    try {
                        //noinspection MissingPermission
                        widgetViewModel.wallpaper.value = WallpaperManager.getInstance(context).drawable
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            23 -> {
                (target as UxZalvoNoRemoteEventListEditFragment).run {
                    // The popup's contents come from RemoteEventListEditLambda 8, built with this
                    // fragment.
                    showPopup(RemoteEventListEditLambda(this, 8))
                }
            }
            24 -> {
                (target as UxZalvoNoRemoteEventListFragment).run {
                    // Only sets refreshing to true; nothing in this branch loads data.
                    viewModel.refreshing.value = true
                }
            }
            25 -> {
                (target as UxPasswordDialogFragment).run {
                    dismiss()
                    // dismiss runs before onCancelRequested.
                    onCancelRequested()
                }
            }
            26 -> {
                // Returns the hosting activity; requireActivity throws IllegalStateException if
                // the fragment is not attached.
                return (target as UxVehicleCarDataManagementNavigationFragment).requireActivity()
            }
            27 -> {
                return (target as UxVehicleCarDataManagementNavigationSyncFavoriteFragment).requireActivity()
            }
            28 -> {
                return (target as UxVehicleCarDataManagementNavigationSyncRecentFragment).requireActivity()
            }
            else -> {
                // Every index not matched above, including negative ones, lands here, so target
                // must be this fragment type or the cast throws.
                return (target as UxVehicleCarDataManagementNavigationSyncRegisteredPointFragment).requireActivity()
            }
        }
        // Reached only by the branches that do not return early.
        return Unit
    }
}

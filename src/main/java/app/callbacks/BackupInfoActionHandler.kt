/*
 * Handles the one-argument callbacks of the vehicle data backup info screen, choosing what to do
 * by `kind`. Kinds 0 and 3 close the hosting activity. Kind 1 and any kind above 3 fill in a
 * dialog whose positive button is a new handler of kind 0 or 3, so pressing it closes the screen.
 * Kind 2 takes a vehicle and token pair and builds the web login address from them. It lets
 * `ActionDispatcher` act on that address when the fragment has a backup id, appends a language
 * tag, and hands the result to `UxImageTitleWebViewFragment.loadUrl`.
 */
package app.callbacks

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import android.util.Pair
import app.popup.AlertDialogHelper
import app.actions.ActionDispatcher
import app.vehicle.model.Vehicle2
import app.vehicle.model.AccessToken
import app.filepreview.DefaultLocaleHolder
import app.locale.FeatureFlags
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementBackupInfoFragment
import hmns.global.ui.pages.common.UxImageTitleWebViewFragment

/**
 * Each instance binds one fragment and one `kind`, so the same class serves as the dialog builder,
 * the button action and the data consumer.
 */
internal class BackupInfoActionHandler(
    private val fragment: VehicleDataManagementBackupInfoFragment,
    private val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p: Any?): Any {
        when (kind) {
            0, 3 -> {
                fragment.activity?.finish()
            }
            1 -> {
                (p as AlertDialogHelper).run {
                    // The negative button uses `DISMISS_SILENT`, whose kind 0 branch in
                    // `DialogActionFactory` does nothing, so that button only closes the dialog.
                    setMessage(android.support.v4.media.session.h_2.h(fragment.requireContext(), Throwable()))
                    setPositiveButton(2131886457, BackupInfoActionHandler(fragment, 0))
                    setNegativeButton(2131886423, DialogActionFactory.DISMISS_SILENT)
                }
            }
            2 -> {
                val pair = p as Pair<*, *>
                // The pair must hold a `Vehicle2` first and an `AccessToken` second; any other
                // order fails the cast.
                val vehicleId = (pair.first as Vehicle2).vehicleId
                val accessToken = (pair.second as AccessToken).accessToken
                // The address sits in a `Ref` holder that `ActionDispatcher` receives, and
                // whatever the holder contains after the optional call is read back as `baseUrl`.
                val url = Ref.ObjectRef<String>()
                url.element = "https://api.example:8080/web/v1/cpw/login?token=$accessToken&vehicleId=$vehicleId"
                val backupInfo = fragment.backupId
                // A null, empty or whitespace-only backup id counts as empty and skips the
                // dispatcher.
                val isEmpty = backupInfo == null || backupInfo.isBlank()
                val setUrl = ActionDispatcher(1, url, fragment)
                if (isEmpty.not()) {
                    setUrl.invoke()
                }
                val baseUrl = url.element
                val locale = DefaultLocaleHolder.defaultLocale
                val lang = locale.language
                // The branches are tested in order, so "en" becomes "en-gb" only when
                // `useGbForEnglish` is off. For example, en_US with only `useEnGbForEnglish` set
                // gives "en-gb", and with `useGbForEnglish` set gives "gb-US".
                val code = lang.lowercase()
                // Language tag passed to the web page
                val langParam = if (code.equals("no", ignoreCase = true)) {
                    "nb" + "-" + locale.country
                } else if (FeatureFlags.useGbForEnglish && code.equals("en", ignoreCase = true)) {
                    "gb" + "-" + locale.country
                } else if (FeatureFlags.useIdForIndonesian && code.equals("in", ignoreCase = true)) {
                    "id" + "-" + locale.country
                } else if (FeatureFlags.useEnGbForEnglish && code.equals("en", ignoreCase = true)) {
                    "en-gb"
                } else {
                    // For example, fr_FR gives "fr-FR". A locale with no country still gets the
                    // dash, as in "de-".
                    code + "-" + locale.country
                }
                url.element = "$baseUrl&lang=$langParam"
                UxImageTitleWebViewFragment.loadUrl(fragment, url.element)
            }
            else -> {
                (p as AlertDialogHelper).run {
                    // This is the same dialog layout as kind 1, but it confirms with kind 3 and
                    // cancels with `CANCEL`, whose kind 1 branch does nothing.
                    setMessage(fragment.getString(2131888073))
                    setPositiveButton(2131886457, BackupInfoActionHandler(fragment, 3))
                    setNegativeButton(2131886423, DialogActionFactory.CANCEL)
                }
            }
        }
        return Unit
    }
}

/*
 * Runs one of several alert-service screen reactions, chosen by caseIndex, so that a single
 * function type can serve as the success and failure handlers of the settings load and as the
 * builder and buttons of the unsaved-changes popup. Case 0 replaces the view model's row list and
 * passes the loaded settings to saveAlertSettings. It then reads alertServiceHelper.settings to
 * attach observers to the rows. Case 4 fills in the dialog and sends its button clicks back into
 * new instances with cases 2 and 3. Each case casts w1 to the type it expects, so a caller that
 * passes any other type gets a ClassCastException.
 */
package alerts

import alertservice.AlertServiceItem
import androidx.lifecycle.C_2
import app.AppUtils
import app.popup.AlertDialogHelper
import app.lambda.LambdaFunction
import app.viewmodel6.ResultMapper
import com.bumptech.glide.c_2
import hmns.global.mobile.R
import hmns.global.mobile.special.alertservice.AlertServiceFragment
import hmns.global.server.model.alert.AlertSettings

class AlertServiceCallback(
    val caseIndex: Int,
    val fragment: AlertServiceFragment,
) : (Any?) -> Any? {
    override fun invoke(w1: Any?): Any? =
        when (caseIndex) {
            // Alert settings loaded: builds the rows from the supported alert types, applies the
            // settings and observes every row that has a matching alert setting.
            0 -> {
                val settings = w1 as AlertSettings

                // Each supported type becomes one row, in the order of supportAlertSettings, with
                // three observables that start at false and an empty list.
                fragment.viewModel.items
                    .j(
                        fragment.supportAlertSettings.map { type ->
                            AlertServiceItem(
                                type,
                                when (type) {
                                    // Types 0 to 4 each map to a fixed resource id, and any other
                                    // type gets 0.
                                    0 -> 2131887146
                                    1 -> 2131888761
                                    2 -> 2131888454
                                    3 -> 2131888721
                                    4 -> 2131887259
                                    else -> 0
                                },
                                C_2(false),
                                C_2(false),
                                C_2(false),
                                ArrayList(),
                            )
                        },
                    )

                AlertServiceFragment.saveAlertSettings(fragment, settings)

                // This is read only after the save call above. A row gets no observer when
                // alertList is null or has no entry of its type, and with duplicate types, find
                // uses the first match.
                val alertSettings = fragment.alertServiceHelper.settings

                (fragment.viewModel.items.d() as List<AlertServiceItem>?)?.forEach { item ->
                    alertSettings.alertList?.find { it.type == item.type }?.let { setting ->
                        item.enabled.e(
                            fragment.viewLifecycleOwner,
                            ResultMapper(14, LambdaFunction(2, setting, fragment)),
                        )
                    }
                }
                Unit
            }
            // Loading the alert settings failed: logs and shows the error.
            1 -> {
                val e = w1 as Throwable
                AppUtils.logInfoException("fetchAlertService load failed.", e)

                // Unlike the else branch, this passes AlertServiceAction(0, fragment) as the
                // follow-up action for the error display.
                c_2.i0(
                    fragment,
                    e,
                    AlertServiceAction(0, fragment),
                )
                Unit
            }
            // Exit button of the unsaved-changes popup: closes the screen.
            3 -> {
                fragment.activity?.finish()
                Unit
            }
            // Save button of the unsaved-changes popup.
            2 -> {
                c_2.k(
                    fragment,
                    true,
                    AlertSaveLambda(fragment, true, 0),
                )
                Unit
            }
            // Unsaved-changes popup: message, save and exit buttons.
            4 -> {
                val dialog = w1 as AlertDialogHelper

                dialog.setMessage(R.string.alert_service_save_msg)

                // Each click builds a fresh callback, so the popup holds no state beyond the
                // fragment.
                dialog.setPositiveButton(R.string.alert_service_save_ok) {
                    AlertServiceCallback(2, fragment).invoke(it)
                }

                dialog.setNeutralButton(R.string.common_btn_exit) {
                    AlertServiceCallback(3, fragment).invoke(it)
                }
                Unit
            }
            // Shows the error without a follow-up action.
            else -> {
                // Every caseIndex outside 0 to 4 ends here, so w1 must be a Throwable.
                val e = w1 as Throwable
                c_2.i0(fragment, e, null)
                Unit
            }
        }
}

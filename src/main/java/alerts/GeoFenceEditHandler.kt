/*
 * Callbacks for the geo-fence edit screen, chosen by action: 0 handles an Int argument, 2 and the
 * default case build confirmation popups, and 1 and 3 are the close-button actions those popups
 * wire in. Confirming through the action 2 popup sets a result from buildResultIntent before
 * finishing, while confirming through the default popup finishes with no result set.
 */
package alerts

import alertservice.StateBundle
import android.content.DialogInterface
import app.popup.AlertDialogHelper
import hmns.global.mobile.special.alertservice.GeoFenceAlertEditFragment

class GeoFenceEditHandler(
    val fragment: GeoFenceAlertEditFragment,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (action) {
            0 -> {
                // isEnabled works as a one-shot skip: while it is true, a call only clears it and
                // leaves the state bundle alone. Otherwise 1 gives second LengthOptions.OPTIONS
                // and 3 gives it ScaleFactors.OPTIONS, each giving fourth 1; other values do
                // nothing.
                val which = arg as Int?
                if (!fragment.isEnabled) {
                    when (which) {
                        1 -> {
                            val v = fragment.viewModel.stateData.d() as StateBundle?
                            v?.second?.j(LengthOptions.OPTIONS)
                            val w = fragment.viewModel.stateData.d() as StateBundle?
                            w?.fourth?.j(1)
                        }
                        3 -> {
                            val v = fragment.viewModel.stateData.d() as StateBundle?
                            v?.second?.j(ScaleFactors.OPTIONS)
                            val w = fragment.viewModel.stateData.d() as StateBundle?
                            w?.fourth?.j(1)
                        }
                        else -> Unit
                    }
                } else {
                    fragment.isEnabled = false
                }
            }
            1 -> {
                arg as DialogInterface
                val activity = fragment.getActivity()
                if (activity != null) {
                    // Result code 0 is Activity.RESULT_CANCELED.
                    activity.setResult(0, fragment.buildResultIntent())
                    activity.finish()
                }
            }
            2 -> {
                val popup = arg as AlertDialogHelper
                popup.setMessage(R.string.dvd_map_alert_location_desc)
                popup.setPositiveButton(R.string.common_close, GeoFenceEditHandler(fragment, 1))
                popup.setNeutralButton(R.string.menu_cancel, PopupButtonAction.ACTION_0)
            }
            3 -> {
                arg as DialogInterface
                val activity2 = fragment.getActivity()
                activity2?.finish()
            }
            else -> {
                val popup2 = arg as AlertDialogHelper
                popup2.setMessage(R.string.global_msg_e1068)
                popup2.setPositiveButton(R.string.common_close, GeoFenceEditHandler(fragment, 3))
                popup2.setNeutralButton(R.string.menu_cancel, PopupButtonAction.ACTION_1)
            }
        }
    }
}

/*
 * Callbacks for the speed alert screen, chosen by action: 0 to 2 store picks in the view model's
 * range, and the default case builds a confirmation popup. Action 3 runs from that popup's close
 * button, turns off the first alert of type 2, saves and finishes the activity.
 */
package alerts

import alertservice.TargetPair
import android.content.DialogInterface
import app.popup.AlertDialogHelper
import hmns.global.mobile.special.alertservice.SpeedAlertFragment

class SpeedAlertPopupHandler(
    val fragment: SpeedAlertFragment,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (action) {
            0 -> {
                // A null pick throws at the !!, while speed and speedUnit below accept null.
                val v = arg as Int?
                fragment.viewModel.range.interval = v!!
            }
            1 -> {
                val v = arg as Int?
                fragment.viewModel.range.speed = v
            }
            2 -> {
                val v = arg as Int?
                val frag = fragment
                frag.viewModel.range.speedUnit = v
                // The first unit callback only clears firstLoad and leaves the option lists as
                // they are. Later ones reload them: unit 0 gets DelayOptions.OPTIONS and null or
                // any other unit gets DurationOptions.OPTIONS, each with second given 0.
                if (frag.firstLoad) {
                    frag.firstLoad = false
                } else {
                    if (v == null || v != 0) {
                        (frag.viewModel.titleLive.d() as TargetPair?)?.first?.j(DurationOptions.OPTIONS)
                        (frag.viewModel.titleLive.d() as TargetPair?)?.second?.j(0)
                    } else {
                        (frag.viewModel.titleLive.d() as TargetPair?)?.first?.j(DelayOptions.OPTIONS)
                        (frag.viewModel.titleLive.d() as TargetPair?)?.second?.j(0)
                    }
                }
            }
            3 -> {
                arg as DialogInterface
                val helper = fragment.alertServiceHelper
                val settings = helper.settings
                val list = settings.getAlertList()
                val match = list.firstOrNull { it.getType() == 2 }
                if (match != null) {
                    match.setEnable(0)
                }
                helper.save()
                val activity = fragment.getActivity()
                activity?.finish()
            }
            else -> {
                val popup = arg as AlertDialogHelper
                popup.setMessage(R.string.global_msg_e1068)
                popup.setPositiveButton(R.string.common_close, SpeedAlertPopupHandler(fragment, 3))
                popup.setNeutralButton(R.string.menu_cancel, PopupButtonAction.ACTION_5)
            }
        }
    }
}

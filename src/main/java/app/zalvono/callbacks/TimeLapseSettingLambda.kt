/*
 * Runs the time-lapse screen's callbacks by case. Case 2 pushes loaded settings into the view
 * model's live state. When rcdTimState is true, it hands case 1 to h_2.H, and case 1 sets a
 * message and a positive button that runs case 0, which finishes the activity. Cases 3 and above
 * pass their Throwable to c_2.i0.
 */
package app.zalvono.callbacks

import android.support.v4.media.session.h_2
import app.zalvono.events.UxZalvoNoSettingInfo
import app.zalvono.events.UxZalvoNoSetupViewModel
import app.popup.AlertDialogHelper
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.zalvono.ZalvoNoTimeLapsSettingFragment

class TimeLapseSettingLambda(
    val fragment: ZalvoNoTimeLapsSettingFragment,
    val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                fragment.requireActivity().finish()
            }
            1 -> {
                val dialog = p1 as AlertDialogHelper
                dialog.setMessage(2131886576)
                dialog.setPositiveButton(2131886426, TimeLapseSettingLambda(fragment, 0))
            }
            2 -> {
                val saveValue1 = p1 as UxZalvoNoSettingInfo
                val vm = fragment.viewModelLazy.value as UxZalvoNoSetupViewModel

                vm.liveState.j(saveValue1)

                // Reads the value back from live state rather than using p1, and skips the check
                // when it is null.
                val saveValue = vm.liveState.d() as UxZalvoNoSettingInfo?
                if (saveValue != null) {
                    // A null rcdTimState counts as false.
                    if (saveValue.rcdTimState == true) {
                        h_2.H(fragment, TimeLapseSettingLambda(fragment,1))
                    }
                }
            }

            3 -> {
                val error = p1 as Throwable
                c_2.i0(fragment, error, null)
            }
            else -> {
                val error = p1 as Throwable
                c_2.i0(fragment, error, null) }

        }
        return Unit
    }
}

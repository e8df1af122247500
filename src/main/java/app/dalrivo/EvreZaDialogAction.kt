package app.dalrivo

import app.evreza.EvreZaSupport
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import app.popup.AlertDialogHelper

/**
 * Even cases 2, 4, 6 and 8 fill an AlertDialogHelper whose positive button runs the odd case just
 * below: 1, 3, 5 or 7. Cases 3, 5 and 7 finish the activity, while 1 and else run the support
 * check.
 */
class EvreZaDialogAction(
    private val fragment: VehicleEvreZaFragment,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (caseIndex) {
            0 -> {
                // Case 0 requires param to be a Throwable.
                com.bumptech.glide.c_2.i0(
                    fragment,
                    param as Throwable,
                    null
                )
            }
            1 -> {
                EvreZaSupport.getInstance(com.bumptech.glide.d_2.t(fragment))
                    .checkSupport()
            }
            2 -> {
                (param as AlertDialogHelper).setMessage(2131888846)
                param.setPositiveButton(
                    2131886426,
                    EvreZaDialogAction(fragment, 1)
                )
            }
            3 -> {
                fragment.requireActivity().finish()
            }
            4 -> {
                (param as AlertDialogHelper).setMessage(2131888808)
                param.setPositiveButton(
                    2131886426,
                    EvreZaDialogAction(fragment, 3)
                )
            }
            5 -> {
                fragment.requireActivity().finish()
            }
            6 -> {
                (param as AlertDialogHelper).setMessage(2131888808)
                param.setPositiveButton(
                    2131886426,
                    EvreZaDialogAction(fragment, 5)
                )
            }
            7 -> {
                fragment.requireActivity().finish()
            }
            8 -> {
                (param as AlertDialogHelper).setMessage(2131888803)
                param.setPositiveButton(
                    2131886426,
                    EvreZaDialogAction(fragment, 7)
                )
            }
            else -> {
                EvreZaSupport.getInstance(com.bumptech.glide.d_2.t(fragment))
                    .checkSupport()
            }
        }
    }
}

package app.dalrivo

import app.evreza.EvreZaSupport
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import app.popup.AlertDialogHelper

/**
 * Even cases 2, 4, 6 and 8 fill an AlertDialogHelper whose positive button runs the odd case just
 * below: 1, 3, 5 or 7. Cases 3, 5 and 7 finish the activity, while 1 and else run the support
 * check. Cases 10, 15 and 27 are the no-framework popup of case 2, 12 asks to refresh the keys
 * (11), 13/16/17/29 handle the key register error, unpairing and key info results.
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
            // No digital key framework on this device: the same popup as case 2.
            10, 15, 27 -> EvreZaDialogAction(fragment, 2).invoke(param)
            11 -> fragment.initFramework()
            12 -> {
                (param as AlertDialogHelper).setMessage(hmns.global.mobile.R.string.digital_key_refresh_confirm)
                param.setPositiveButton(
                    2131886426,
                    EvreZaDialogAction(fragment, 11)
                )
            }
            // The device keys could not be registered: the error popup.
            13 -> com.bumptech.glide.c_2.i0(fragment, param as Throwable, null)
            // The unpairing went through: the key screen closes.
            16 -> fragment.requireActivity().finish()
            17 -> com.bumptech.glide.c_2.i0(fragment, param as Throwable, null)
            // The vehicle's key info was read (the first look at a car without a key): the help dialog shows.
            29 -> EvreZaActionHandler(fragment, 29).invoke(param!!)
            else -> {
                EvreZaSupport.getInstance(com.bumptech.glide.d_2.t(fragment))
                    .checkSupport()
            }
        }
    }
}

/*
 * Fills a registration message dialog and closes the activity from the dialog's button. Any mode
 * but 0 sets the AlertDialogHelper's message and positive button. That button is a mode 0
 * instance, which ignores p1 and finishes the activity.
 */
package app.bravonix.callbacks

import app.popup.AlertDialogHelper
import hmns.global.mobile.pages.personalservice.external.musicsstreaming.ExternalServiceBravoNixRegisterFragment

class ExternalMusicRegisterCallback(val fragment: ExternalServiceBravoNixRegisterFragment, val mode: Int) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (this.mode) {
            0 -> {
                fragment.activity?.run {
                    finish()
                }
            }
            else -> {
                (p1 as AlertDialogHelper).run {
                    setMessage(2131888371)
                    setPositiveButton(2131886457, ExternalMusicRegisterCallback(fragment, 0))
                }
            }

        }
    }

}

package app.mainhome

import android.content.DialogInterface

/**
 * The close button of the free-service expiry popup: the popup closes and the start-up checks go
 * on with the next step. kind only names the call site.
 */
class FreeExpirationCheckListener(private val flow: StartupFlow, val kind: Int) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        flow.checkFlowNext()
    }
}

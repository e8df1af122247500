package app.mainhome

import android.content.DialogInterface
import hmns.global.mobile.pages.main.MainHomeFragment

/**
 * The buttons of the free-service expiry popup. The popup closes and the start-up checks go on
 * with the next step; kinds 7 and 9 (the positive button, expired or not) first open the
 * value-added service screen on the home tab. Other kinds (26 the close button, 8 the negative
 * button of an expired service) only close and go on.
 */
class FreeExpirationCheckListener(private val flow: StartupFlow, val kind: Int) : (DialogInterface) -> Unit {

    private var fragment: MainHomeFragment? = null

    constructor(fragment: MainHomeFragment, flow: StartupFlow, kind: Int) : this(flow, kind) {
        this.fragment = fragment
    }

    constructor(flow: StartupFlow, fragment: MainHomeFragment, kind: Int) : this(flow, kind) {
        this.fragment = fragment
    }

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        if (kind == 7 || kind == 9) {
            fragment?.openValueAddedService()
        }
        flow.checkFlowNext()
    }
}

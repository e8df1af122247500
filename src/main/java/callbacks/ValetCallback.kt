package callbacks

import app.valet.ValetStatusHandler
import hmns.global.mobile.pages.main.home.valet.MainHomeValetFragment

/**
 * Takes the valet status the screen's load returned (on the load's thread): on the main thread, ValetStatusHandler
 * makes it the screen's ValetInfo (and tells of a deactivated valet mode), which the valet screen then shows.
 */
class ValetCallback(private val fragment: MainHomeValetFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.activity?.runOnUiThread {
            ValetStatusHandler(fragment).invoke(value)
                fragment.valetViewModel().valetInfoData.d()?.let { fragment.updateValet(it) }
        }
    }
}

package callbacks

import hmns.global.mobile.pages.main.home.valet.MainHomeValetFragment
import hmns.global.ui.pages.main.home.valet.ValetInfo

/** Shows the valet status the request returned on the valet home card. */
class ValetCallback(private val fragment: MainHomeValetFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.updateValet(value as ValetInfo)
    }
}

package mainflow

import hmns.global.mobile.pages.main.MainRemoteFragment

/**
 * The remote tab's follow-up once a remote command the main screen sent for a push has ended
 * (kind 2: door lock): the vehicle's state is read again so the tab shows the result.
 */
class MainRemoteAction(val fragment: MainRemoteFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) {
            fragment.observeVehicle()
        }
    }
}

package app.zalvono.callbacks

import hmns.global.mobile.pages.zalvono.ZalvoNoSavedVideoFragment
import network2.NetworkState

/**
 * Network updates while the saved video screen is shown (kind 10): each reported network state is
 * handed to the dash-cam connection manager, which decides whether the camera is reachable.
 */
class PushNotificationCallback(private val fragment: ZalvoNoSavedVideoFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if (state is NetworkState) {
            fragment.store.onNetworkChanged(state)
        }
    }
}

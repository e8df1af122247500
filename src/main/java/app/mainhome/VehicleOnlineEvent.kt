package app.mainhome

import hmns.global.mobile.pages.main.MainHomeFragment
import io.reactivex.rxjava3.functions.Action

/**
 * Runs when the home tab's favourite places request ends, whether it loaded or failed (kind 0 the
 * car's navigation places, 1 the vehicle profile's): the home tab stops showing it is refreshing.
 */
class VehicleOnlineEvent(val fragment: MainHomeFragment, val kind: Int) : Action {
    override fun run() {
        fragment.viewModel.refreshing.k(false)
    }
}

package remote

import androidx.fragment.app.Fragment

/**
 * The main screen's air pollution status helper: it belongs to [fragment] and holds the
 * subscriptions of its status loads, which the screen clears when its view goes.
 */
class AirPollutionStatusHelper(val fragment: Fragment) {
    @JvmField
    val compositeDisposable: Da.b_2 = Da.b_2(0)
}

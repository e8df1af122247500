package app.mainhome

import android.content.Intent
import android.support.v4.media.session.h_2
import hmns.global.mobile.pages.main.MainMoreFragment
import hmns.global.mobile.pages.main.more.evreza.EvreZaOwnerPairingActivity

/**
 * What the More tab does, on the main thread, for the digital key status found for the vehicle:
 * 2 the owner's key is not shared: the digital key status shows,
 * 3 the owner's key is not active yet: the owner pairing screen opens,
 * 4 the status is unknown: the popup saying so shows.
 */
class MainMoreUiTask(val fragment: MainMoreFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> fragment.startActivity(Intent(fragment.requireContext(), EvreZaOwnerPairingActivity::class.java))
            4 -> h_2.H(fragment, MainMoreClickHandler(fragment, 16))
            else -> MainMoreFragment.showSupportStatus(fragment)
        }
    }
}

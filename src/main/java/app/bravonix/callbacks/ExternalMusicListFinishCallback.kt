/*
 * Finishes the list fragment's activity when invoked, and does nothing if the fragment has none.
 */
package app.bravonix.callbacks

import hmns.global.mobile.pages.personalservice.external.musicsstreaming.ExternalServiceBravoNixListFragment

/**
 * ExternalMusicListCallback creates it with mode 0 or 1.
 */
class ExternalMusicListFinishCallback(val fragment: ExternalServiceBravoNixListFragment, val mode: Int) : Function0<Unit> {

    override fun invoke() {
        when (this.mode) {
             0 -> {
                 fragment.activity?.run {
                     finish()
                 }
            }
            else -> {
                fragment.activity?.run {
                    finish()
                }
            }
        }
    }

}

/*
 * Handles the results of loading the service list, and mode picks the case. Modes 0 and 3 store a
 * list into serviceList. Mode 2 saves the names in serviceInfo and returns what createServiceQuery
 * gives back. Modes 1 and 4 pass an error on with a finishing callback, and any other mode passes
 * it on with none.
 */
package app.bravonix.callbacks

import hmns.global.mobile.pages.personalservice.external.musicsstreaming.ExternalServiceBravoNixListFragment

class ExternalMusicListCallback(val fragment: ExternalServiceBravoNixListFragment, val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (this.mode) {
            0 -> {
                fragment.viewModel.serviceList.j(p1 as List<*>?)
            }
            1 -> {
                p1 as Throwable
                com.bumptech.glide.c_2.i0(fragment, p1, ExternalMusicListFinishCallback(fragment, 0))
            }
            2 -> {
                val services = (p1 as List<String>).toTypedArray()
                fragment.serviceInfo = services
                // Only mode 2 returns something other than Unit.
                return fragment.createServiceQuery(services)
            }
            3 -> {
                fragment.viewModel.serviceList.j(p1 as List<*>?)
            }
            4 -> {
                p1 as Throwable
                com.bumptech.glide.c_2.i0(fragment, p1, ExternalMusicListFinishCallback(fragment, 1))
            }
            else -> {
                p1 as Throwable
                com.bumptech.glide.c_2.i0(fragment, p1, null)
            }
        }
        return Unit
    }

}

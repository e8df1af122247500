package app.mainmap

import hmns.global.ui.pages.main.map.UxMainMapFragment

/**
 * Runs on the UI thread for the map page: kind 0 shows the progress indicator, any other kind
 * hides it.
 */
class DeviceDaoHolder(private val fragment: UxMainMapFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.viewModel().progressVisible.value = kind == 0
    }
}

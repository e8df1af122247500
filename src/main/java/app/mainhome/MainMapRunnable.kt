/*
 * An RxJava Action that hides the map's progress indicator when run, used as a doOnTerminate hook
 * by MainMapCallback.
 */
package app.mainhome

import hmns.global.mobile.pages.main.MainMapFragment
import hmns.global.ui.pages.main.map.UxMainMapFragment
import io.reactivex.rxjava3.functions.Action

class MainMapRunnable(private val kind: Int, private val fragment: MainMapFragment) : Action {
    override fun run() {
        (fragment as UxMainMapFragment).viewModel().progressVisible.setValue(false)
    }

}

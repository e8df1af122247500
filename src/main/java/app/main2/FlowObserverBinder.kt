/*
 * Registers a MainHomeObserver on the home fragment's view model vehicleList. It uses two calls on
 * the value that checkFlowState returns, and only the second is tied to lifecycleOwner.
 */
package app.main2

import androidx.lifecycle.LifecycleOwner
import hmns.global.ui.pages.main.home.UxMainHomeFragment

class FlowObserverBinder(
    private val fragment: UxMainHomeFragment,
    private val observer: MainHomeObserver,
    private val lifecycleOwner: LifecycleOwner
) {
    fun observeFlow() {
        val viewModel = fragment.viewModel
        viewModel.vehicleList.checkFlowState().i(observer)
        viewModel.vehicleList.checkFlowState().observe(lifecycleOwner, observer)
    }
}

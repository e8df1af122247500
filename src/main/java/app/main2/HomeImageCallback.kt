/*
 * Reacts to the home guide image being loaded or shown by revealing the vehicle info image and the
 * status view's empty space, and by setting the vehicle info top margin to zero. In valet mode it
 * also registers an observer on the valet info. postToMainThread posts a DispatchRunnable that
 * carries the fragment and this callback to the main looper.
 */
package app.main2

import android.os.Handler
import android.os.Looper
import android.view.View
import app.dispatch.DispatchRunnable
import app.home.HomeGuideCallback
import app.text.VehicleListViewModel
import hmns.global.ui.pages.main.home.UxMainHomeFragment

class HomeImageCallback(private val fragment: UxMainHomeFragment) : VehicleListViewModel, HomeGuideCallback {

    override fun postToMainThread() {
        // A null binding means there is no view to post work for, so nothing is queued.
        if (fragment.binding == null) return

        Handler(Looper.getMainLooper()).post(
            DispatchRunnable(19, fragment, this)
        )
    }

    fun showVehicleInfo() {
        val binding = fragment.binding
        binding.vehicleInfoImageView.setVisibility(View.VISIBLE)
        val containerView = binding.statusInfoView.binding
        containerView.emptySpaceLayout.setVisibility(View.VISIBLE)

        fragment.setVehicleInfoTopMargin(0)

        // A null isValet counts as not valet, so no observer is added.
        val isValet = fragment.viewModel.isValet.value ?: false
        // Each call builds a new MainHomeObserver that receives the fragment and the value 1.
        val observer = MainHomeObserver(fragment, 1)
        if (isValet) {
            fragment.viewModel.valetInfo.removeObserver(observer)
            fragment.viewModel.valetInfo.observe(fragment.getViewLifecycleOwner(), observer)
        }
    }

    override fun onImageLoaded() {
        if (fragment.binding == null) return

        showVehicleInfo()
    }

    /** The guide image is on screen: the vehicle info is shown below it. */
    override fun onGuideShown() {
        onImageLoaded()
    }
}

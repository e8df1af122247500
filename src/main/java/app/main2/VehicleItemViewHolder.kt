/*
 * Acts as both the row holder and the row binding's VehicleListViewModel, so layout callbacks
 * reach this object. showModelName reveals the model name, and onImageLoaded does nothing.
 */
package app.main2

import android.view.View
import app.base.BindingViewHolder2
import app.text.VehicleListViewModel
import app.ui.binding.VehicleItemBinding2
import hmns.global.ui.pages.vehicleselect.UxVehicleItem

class VehicleItemViewHolder(
    private val binding: VehicleItemBinding2
) : BindingViewHolder2(binding.root), VehicleListViewModel {

    override fun showModelName() {
        binding.vehicleModelNameTextView.visibility = View.VISIBLE
    }

    override fun onImageLoaded() { /* no op */ }

    override fun bind(item: Any?) {
        // A value that is not a UxVehicleItem throws here, before either binding field is set.
        binding.vehicleItem = item as UxVehicleItem
        binding.listViewModel = this
        binding.L()
    }
}

/*
 * Binds one UxEmergencyRemoteControlItem row. The view model and lifecycle owner are set once per
 * holder, and each bind only swaps the item.
 */
package app.vm

import androidx.lifecycle.LifecycleOwner
import app.base.BindingViewHolder2
import app.ui.binding.EmergencyRemoteControlItemBinding
import hmns.global.ui.pages.emergencyremotecontrol.UxEmergencyRemoteControlItem

class EmergencyRemoteControlViewHolder(
    val binding: EmergencyRemoteControlItemBinding,
    vm: EmergencyRemoteControlViewModel,
    lifecycleOwner: LifecycleOwner,
) : BindingViewHolder2(binding.root) {
    init {
        binding.viewModel = vm
        binding.setLifecycleOwner(lifecycleOwner)
    }
    override fun bind(data: Any?) {
        // The cast throws for any other type, including null.
        binding.item = data as UxEmergencyRemoteControlItem
    }
}

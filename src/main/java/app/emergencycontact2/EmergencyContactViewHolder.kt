/*
 * Shows one contact item in a row and sends its add and edit taps to the list view model.
 */
package app.emergencycontact2

import androidx.lifecycle.t_2
import app.base.BindingViewHolder2
import app.ui.binding.EmergencyContactItemBinding2
import app.ui.setOnClick
import util.AppUtils
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel

class EmergencyContactViewHolder(val binding: EmergencyContactItemBinding2, val viewModel: EmergencyContactViewModel, lifecycleOwner: t_2) : BindingViewHolder2(binding.root) {

    init {
        binding.setLifecycleOwner(lifecycleOwner)
        // Handlers read the bound contact item at tap time, so rebinding needs no new listeners.
        binding.addTextView.setOnClick(EmergencyContactClickHandler(this, 0))
        binding.editButton.setOnClick(EmergencyContactClickHandler(this, 1))
    }

    override fun bind(item: Any) {
        bindItem(item as UxEmergencyContactItemViewModel)
    }

    fun bindItem(item: UxEmergencyContactItemViewModel) {
        binding.setContactItem(item)
        // A null name goes through the same path as an empty one.
        binding.nameTextView.setText(AppUtils.nonBlankOrEmpty(item.name.d() ?: ""))
    }

}

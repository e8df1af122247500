package handlers

import androidx.databinding.g
import app.binding2.EvreZaSdkUtils
import app.ui.binding.InputFormBinding
import app.ui.binding.VehicleDescriptionBinding

/**
 * A form binding's inverse listener: it copies what the user typed or checked back into the bound
 * model ([kind] 18 the primary input of the edit form, 21 the agreement check of the vehicle
 * description). A missing model drops the value.
 */
class ValueChangeListener(val kind: Int, private val binding: Any) : g {
    override fun g() {
        when (kind) {
            18 -> {
                val form = binding as InputFormBinding
                form.item?.primaryText?.setValue(EvreZaSdkUtils.getTextString(form.primaryInput))
            }
            21 -> {
                val form = binding as VehicleDescriptionBinding
                form.item?.checked?.setValue(form.agreeCheckBox.isChecked)
            }
        }
    }
}

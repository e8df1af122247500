package listeners

import androidx.databinding.g
import app.binding2.EvreZaSdkUtils
import app.ui.binding.InputFormBinding
import app.ui.binding.VehicleDescriptionBinding

/**
 * A form binding's inverse listener for a text input: it copies what the user typed back into the
 * bound model ([kind] 19 the select input of the edit form, 22 the name input of the vehicle
 * description). A missing model drops the text.
 */
class TextChangeListener(val kind: Int, private val binding: Any) : g {
    override fun g() {
        when (kind) {
            19 -> {
                val form = binding as InputFormBinding
                form.item?.selectText?.setValue(EvreZaSdkUtils.getTextString(form.selectInput))
            }
            22 -> {
                val form = binding as VehicleDescriptionBinding
                form.item?.vehicleName?.setValue(EvreZaSdkUtils.getTextString(form.nameInput))
            }
        }
    }
}

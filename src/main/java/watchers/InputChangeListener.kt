package watchers

import androidx.databinding.g
import app.binding2.EvreZaSdkUtils
import app.ui.binding.InputFormBinding

/**
 * The edit form's inverse listener for its secondary input ([kind] 21): it copies what the user typed
 * into the bound model's secondary text. A missing model drops the text.
 */
class InputChangeListener(val kind: Int, private val binding: Any) : g {
    override fun g() {
        when (kind) {
            21 -> {
                val form = binding as InputFormBinding
                form.item?.secondaryText?.setValue(EvreZaSdkUtils.getTextString(form.secondaryInput))
            }
        }
    }
}

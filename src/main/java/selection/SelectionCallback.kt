package selection

import app.binding2.EvreZaSdkUtils
import alertservice.ResultPair
import app.ui.binding.AlertIntervalBinding

/**
 * A spinner's inverse-binding listener; [kind] picks the spinner. 19: the alert interval binding
 * writes its second spinner's value back to the view model (subtitleLive's value, which that spinner shows).
 */
class SelectionCallback(private val kind: Int, private val target: Any) : androidx.databinding.g {

    override fun g() {
        if (kind == 19) {
            val binding = target as AlertIntervalBinding
            val value = EvreZaSdkUtils.getSpinnerValue(binding.secondSpinner)
            val pair = binding.spinnerState?.subtitleLive?.d() as ResultPair? ?: return
            @Suppress("UNCHECKED_CAST")
            (pair.second as androidx.lifecycle.z_2<Any?>?)?.j(value)
        }
    }
}

package app.ui.text

import androidx.databinding.g
import app.binding2.EvreZaSdkUtils
import app.ui.binding.UxFragmentMapRouteEditBinding

/**
 * The map search screen's inverse listener for its query input: it copies what the user typed
 * into the view model's keyword ([kind] is the binding's listener id). A missing model drops the text.
 */
class TextChangeListener(val kind: Int, private val binding: UxFragmentMapRouteEditBinding) : g {
    override fun g() {
        binding.mViewModel?.keyword?.setValue(EvreZaSdkUtils.getTextString(binding.queryInput))
    }
}

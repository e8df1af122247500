/*
 * Abstract base screen that inflates a title bar layout bound to a PrimaryViewModel and passes
 * each errorState value to showToast. onCreateView is final and stores the binding, and
 * onViewCreated relies on it, so subclasses can extend onViewCreated but cannot change how the
 * view is created.
 */
package hmns.global.ui.special.bravovio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.TitleBarBinding
import hmns.global.ui.common.UxBaseFragment
import app.viewmodel5.PrimaryViewModel

abstract class UxBravoVioDetailFragment : UxBaseFragment() {
    val viewModel by viewModels<PrimaryViewModel>()
    lateinit var binding: TitleBarBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TitleBarBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            status = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips observing errors if the binding was never assigned.
        if (!::binding.isInitialized) return
        // viewLifecycleOwner stops this observer when the view is destroyed, so a recreated view
        // does not add a second one.
        viewModel.errorState.observe(viewLifecycleOwner) { showToast(it) }
    }
}

/*
 * Abstract base screen that inflates a layout with texts and a toolbar, binds it to an
 * ImprintViewModel, and then configures the toolbar.
 */
package hmns.global.ui.special.imprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.TextsToolbarBinding
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment
import imprintmodel.ImprintViewModel

abstract class UxImprintFragment : UxBaseFragment() {
    val viewModel by viewModels<ImprintViewModel>()
    lateinit var binding: TextsToolbarBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextsToolbarBinding.inflate(inflater).apply {
            // With viewLifecycleOwner as the lifecycle owner, bound LiveData updates stop when the
            // view is destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            // Inside apply the binding is the receiver, so the qualifier makes sure the fragment's
            // viewModel is used.
            state = this@UxImprintFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if the binding was never assigned, leaving the toolbar unset.
        if (!::binding.isInitialized) return
        binding.toolbar.let {
            // Toolbar with back arrow and navigation icon; mask 8 leaves the last parameter at its default
            d_2.Z(this, it, true, 2131231480, 8)
        }
    }
}

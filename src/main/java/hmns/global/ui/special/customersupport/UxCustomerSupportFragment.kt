/*
 * Abstract base screen for customer support that inflates a toolbar layout, binds it to a
 * CustomerSupportViewModel, and sets up the toolbar once the view exists. Subclasses reach the
 * model through viewModelLazy, and the private viewModel delegates to it, so both refer to the
 * same instance.
 */
package hmns.global.ui.special.customersupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.TitleToolbarBinding
import com.bumptech.glide.d_2
import customersupportmodel.CustomerSupportViewModel
import hmns.global.ui.common.UxBaseFragment

abstract class UxCustomerSupportFragment : UxBaseFragment() {
    /**
     * Exposes the Lazy itself rather than its value; the model is created on first read and scoped
     * to this fragment by viewModels.
     */
    val viewModelLazy = viewModels<CustomerSupportViewModel>()
    private val viewModel by viewModelLazy
    lateinit var binding: TitleToolbarBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TitleToolbarBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // Binds the model to the layout's state variable, so the layout can read its data
            // directly.
            state = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips toolbar setup if the binding was never assigned.
        if (!::binding.isInitialized) return
        binding.toolbar.let {
            // Toolbar with back arrow and navigation icon; mask 8 leaves the last parameter at its default
            d_2.Z(this, it, true, 2131231480, 8)
        }
    }
}

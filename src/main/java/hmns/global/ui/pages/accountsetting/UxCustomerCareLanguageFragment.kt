/*
 * Shows the customer care language screen. It inflates a data-bound layout, binds a
 * LoadingViewModel and the view lifecycle owner to it, and sets up the toolbar once the view
 * exists. The view model comes from one lazy delegate that is exposed as screenViewModel and read
 * privately as viewModel, so both names give the same instance.
 */
package hmns.global.ui.pages.accountsetting

import app.viewmodel3.LoadingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding.SpinnerToolbarBinding
import com.bumptech.glide.d_2
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

abstract class UxCustomerCareLanguageFragment : UxBaseFragment() {

    /** The screen's view model as made on first use; the subclass posts the language list into it. */
    val screenViewModel: Lazy<LoadingViewModel> = viewModels()
    /**
     * Delegates to screenViewModel, so whichever comes first, a read here or a subclass reading
     * screenViewModel.value, creates the view model.
     */
    private val viewModel: LoadingViewModel by screenViewModel
    lateinit var binding: SpinnerToolbarBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<SpinnerToolbarBinding>(
            inflater, 
            R.layout.ux_fragment_customer_care_language, 
            null, 
            false
        ).apply {
            viewModel = this@UxCustomerCareLanguageFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        if (!::binding.isInitialized) return
        d_2.Z(this, binding.toolbar, true, R.drawable.ic_s_setting, View.GONE)
    }
}

package hmns.global.ui.pages.evservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import com.bumptech.glide.d_2
import app.ui.binding.SeekBarToolbarBinding
import app.ev.viewmodel.TripleLiveDataViewModel
import hmns.global.ui.common.UxBaseFragment

/**
 * Base for the slow-charger current amount page. Every stream ends in setCurrentAmount(0), so the
 * amount passed never depends on what the streams carry.
 */
abstract class UxMainRemoteEvSlowChargerCurrentAmountFragment : UxBaseFragment() {

    lateinit var binding: SeekBarToolbarBinding
    val viewModel: TripleLiveDataViewModel by viewModels(factoryProducer = { defaultViewModelProviderFactory })

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SeekBarToolbarBinding.inflate(inflater).apply {
            this.seekBarViewModel = this@UxMainRemoteEvSlowChargerCurrentAmountFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The early return keeps the toolbar and observers from being set up without a binding.
        if (!::binding.isInitialized) {
            return
        }

        // Set up the toolbar
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        // Items fires on every change, while selection and errors go through OneShotObserver.
        viewModel.items.observe(viewLifecycleOwner) { setCurrentAmount(0) }
        viewModel.selection.observe(viewLifecycleOwner, OneShotObserver { setCurrentAmount(0) })
        viewModel.errors.observe(viewLifecycleOwner, OneShotObserver { setCurrentAmount(0) })
    }

    abstract fun setCurrentAmount(amount: Int)
}

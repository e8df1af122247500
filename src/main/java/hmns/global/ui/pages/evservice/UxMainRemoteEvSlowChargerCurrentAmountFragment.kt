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
 * Base for the slow-charger current amount page: the seek bar shows the car's current level (its
 * three steps, from the left: level 3 60 %, 2 90 %, 1 100 %); apply sends the level chosen, cancel
 * closes the page.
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
        viewModel.items.observe(viewLifecycleOwner) { level -> binding.seekBar.progress = 3 - ((level as? Int) ?: 1) }
        viewModel.selection.observe(viewLifecycleOwner, OneShotObserver { setCurrentAmount(3 - binding.seekBar.progress) })
        viewModel.errors.observe(viewLifecycleOwner, OneShotObserver { activity?.finish() })
    }

    abstract fun setCurrentAmount(amount: Int)
}

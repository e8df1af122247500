/*
 * Abstract base screen for the charge-station filter. onCreateView inflates the filter layout,
 * binds the shared ChargerStationFilterViewModel to it and stores the binding. onViewCreated then
 * sets up the toolbar, passes the view model and setUpListeners to the filter view's
 * bindViewModel, and resets the map delegate's filter type to NONE. Subclasses supply
 * setUpListeners.
 */
package hmns.global.ui.pages.main.map.chargestationfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import chargestation.filter.ChargerStationFilterViewModel
import chargestation.filter.FilterType
import com.bumptech.glide.Z
import databinding.ChargeStationFilterBinding
import hmns.global.ui.common.UxBaseFragment
import viewmodel.fragmentViewModel

abstract class PeldeZaChargeStationFilterFragment : UxBaseFragment() {

    lateinit var binding: ChargeStationFilterBinding

    val viewModel: ChargerStationFilterViewModel by fragmentViewModel(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ChargeStationFilterBinding.inflate(inflater).apply {
            chargeStationFilter = viewModel
            // viewLifecycleOwner makes the layout's LiveData bindings follow the view's lifetime,
            // not the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }.also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is only assigned in onCreateView, so this returns early if that assignment did
        // not happen.
        if (!::binding.isInitialized) return
        // binding.toolbar!! throws if the inflated layout has no toolbar.
        Z(
            this@PeldeZaChargeStationFilterFragment,
            binding.toolbar!!,
            true,
            R.drawable.ic_app_bar_back_arrow,
            8
        )

        binding.filterView.bindViewModel(viewLifecycleOwner, viewModel) {
            setUpListeners()
        }

        // Runs on every view creation, after the filter view has been bound.
        viewModel.mainMapDelegate.filterType().value = FilterType.NONE
    }

    abstract fun setUpListeners()

    /** [viewModel] in the call form the filter screen uses. */
    @JvmName("filterViewModel")
    fun getViewModel(): ChargerStationFilterViewModel = viewModel
}

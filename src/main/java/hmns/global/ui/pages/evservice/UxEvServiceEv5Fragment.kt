/*
 * Base EV service screen that binds DashboardViewModel to its layout and maps six view-model
 * streams onto six abstract hooks, one hook per stream. The first three go through
 * OneShotObserver. The last three use plain observers, which run on every value, including the
 * current one delivered when the view starts observing.
 */
package hmns.global.ui.pages.evservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import com.bumptech.glide.d_2
import app.ui.binding.ToolbarBinding3
import app.ev.viewmodel.DashboardViewModel
import hmns.global.ui.common.UxBaseFragment

abstract class UxEvServiceEv5Fragment : UxBaseFragment() {

    lateinit var binding: ToolbarBinding3
    val viewModel: DashboardViewModel by viewModels(factoryProducer = { defaultViewModelProviderFactory })

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToolbarBinding3.inflate(inflater).apply {
            this.viewModel = this@UxEvServiceEv5Fragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the toolbar
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        // The emitted value is ignored: chargingState leads to onStartCharging, batteryLevel to
        // onStopCharging and rangeInfo to onScheduleCharging.
        viewModel.chargingState.observe(viewLifecycleOwner, OneShotObserver { onStartCharging() })
        viewModel.batteryLevel.observe(viewLifecycleOwner, OneShotObserver { onStopCharging() })
        viewModel.rangeInfo.observe(viewLifecycleOwner, OneShotObserver { onScheduleCharging() })
        // Likewise reservationState runs onPowerLimitChanged, chargerList runs onChargeModeChanged
        // and scheduleList runs onErrorShown.
        viewModel.reservationState.observe(viewLifecycleOwner) { onPowerLimitChanged() }
        viewModel.chargerList.observe(viewLifecycleOwner) { onChargeModeChanged() }
        viewModel.scheduleList.observe(viewLifecycleOwner) { onErrorShown() }
    }

    abstract fun onStartCharging()

    abstract fun onStopCharging()

    abstract fun onScheduleCharging()

    abstract fun onPowerLimitChanged()

    abstract fun onChargeModeChanged()

    abstract fun onErrorShown()
}

package hmns.global.ui.pages.evservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import com.bumptech.glide.d_2
import app.ui.binding.SeekBarBinding3
import app.ev.viewmodel.BatteryLimitViewModel
import hmns.global.ui.common.UxBaseFragment

/**
 * Base for the battery level setting page. Any change to the four levels or to chargeStatus calls
 * onLevelsChanged(0, 0), so the arguments never carry a level.
 */
abstract class UxTargetBatteryLevelSettingFragment : UxBaseFragment() {

    lateinit var binding: SeekBarBinding3
    /**
     * The owner is this fragment, so the view model is cleared with the fragment.
     */
    val viewModel: BatteryLimitViewModel by viewModels(ownerProducer = { this })

    /** Its handlers read the view model through this call. */
    @JvmName("viewModelOf")
    fun getViewModel(): BatteryLimitViewModel = viewModel

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SeekBarBinding3.inflate(inflater).apply {
            this.viewModel = this@UxTargetBatteryLevelSettingFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized) {
            // Set up the toolbar
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)

            viewModel.fastChargeLevel.observe(viewLifecycleOwner) { onLevelsChanged(0, 0) }
            viewModel.targetLevel.observe(viewLifecycleOwner) { onLevelsChanged(0, 0) }
            viewModel.batteryLevel.observe(viewLifecycleOwner) { onLevelsChanged(0, 0) }
            viewModel.slowChargeLevel.observe(viewLifecycleOwner) { onLevelsChanged(0, 0) }
        }
        // Registered outside the binding check. chargeStatus goes through OneShotObserver, while
        // the four levels fire on every value.
        viewModel.chargeStatus.observe(viewLifecycleOwner, OneShotObserver { onLevelsChanged(0, 0) })
    }

    abstract fun onLevelsChanged(fastChargeLevel: Int, slowChargeLevel: Int)
}

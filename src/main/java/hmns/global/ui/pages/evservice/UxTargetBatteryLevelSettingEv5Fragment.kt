/*
 * Base screen for setting target battery levels: two seek bars, each with its own SeekBarListener,
 * feed the view model. Every change to batteryLevel or fastChargeLevel re-checks the levels into
 * chargeStatus and then calls onSaveClicked. Both errorMessage and loading call
 * onLevelsChanged(-1, -1) through OneShotObserver.
 */
package hmns.global.ui.pages.evservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import com.bumptech.glide.d_2
import app.ui.binding.SeekBarBinding
import app.ev.viewmodel.ChargeLimitViewModel
import app.ev.viewmodel.VehicleType
import hmns.global.ui.common.UxBaseFragment
import app.diff.SeekBarListener

abstract class UxTargetBatteryLevelSettingEv5Fragment : UxBaseFragment() {

    lateinit var binding: SeekBarBinding
    val viewModel: ChargeLimitViewModel by viewModels(factoryProducer = { defaultViewModelProviderFactory })

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SeekBarBinding.inflate(inflater).apply {
            this.viewModel = this@UxTargetBatteryLevelSettingEv5Fragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the toolbar
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        binding.primarySeekBar.setOnSeekBarChangeListener(SeekBarListener(4, this))

        binding.secondarySeekBar.setOnSeekBarChangeListener(SeekBarListener(4, this))

        // validateLevels runs before onSaveClicked, so the hook sees chargeStatus already updated
        // for the new level.
        viewModel.batteryLevel.observe(viewLifecycleOwner) {
            validateLevels()
            onSaveClicked()
        }

        viewModel.fastChargeLevel.observe(viewLifecycleOwner) {
            validateLevels()
            onSaveClicked()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, OneShotObserver { onLevelsChanged(-1, -1) })
        viewModel.loading.observe(viewLifecycleOwner, OneShotObserver { onLevelsChanged(-1, -1) })

    }

    // In V2X modes both levels must stay at least 20 above the slow charge level
    fun validateLevels() {
        // Only the V2X and V2L_V2X targets are checked; any other target, including null, sets
        // chargeStatus to true.
        val targetLevelValid = viewModel.targetLevel.value == VehicleType.V2X || viewModel.targetLevel.value == VehicleType.V2L_V2X
        if (!targetLevelValid) {
            viewModel.chargeStatus.value = true
        } else {
            // Missing values count as -1. Example: slow 30, fast 55 and battery 50 give 55 >= 50
            // and 50 >= 50, so the result is true, while battery 45 gives false. With slow
            // missing, both levels only need to reach 19.
            val batteryLevel = viewModel.batteryLevel.value ?: -1
            val fastChargeLevel = viewModel.fastChargeLevel.value ?: -1
            val slowChargeLevel = viewModel.slowChargeLevel.value ?: -1
            viewModel.chargeStatus.value = fastChargeLevel >= slowChargeLevel + 20 && batteryLevel >= slowChargeLevel + 20
        }
    }

    abstract fun onSaveClicked()

    abstract fun onLevelsChanged(fastChargeLevel: Int, slowChargeLevel: Int)
}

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
import hmns.global.mobile.R
import hmns.global.ui.common.UxBaseFragment

/**
 * Base for the battery level setting page: the fast and slow charge levels show in the value
 * texts; the save button (chargeStatus) calls onLevelsChanged with the two seek bars' levels.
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

            // Each level shows in its value text; they are sent only on save (chargeStatus).
            viewModel.fastChargeLevel.observe(viewLifecycleOwner) { showLevels() }
            viewModel.targetLevel.observe(viewLifecycleOwner) { showLevels() }
            viewModel.batteryLevel.observe(viewLifecycleOwner) { showLevels() }
            viewModel.slowChargeLevel.observe(viewLifecycleOwner) { showLevels() }
        }
        // Registered outside the binding check. chargeStatus (the save button) goes through
        // OneShotObserver and sends the levels the two seek bars are set to.
        viewModel.chargeStatus.observe(viewLifecycleOwner, OneShotObserver {
            onLevelsChanged(binding.seekBarOne.progress, binding.seekBarTwo.progress)
        })
    }

    private fun showLevels() {
        binding.firstValueText.text = getString(R.string.ev_target_level_fast, viewModel.fastChargeLevel.value ?: 0)
        binding.secondValueText.text = getString(R.string.ev_target_level_slow, viewModel.slowChargeLevel.value ?: 0)
    }

    abstract fun onLevelsChanged(fastChargeLevel: Int, slowChargeLevel: Int)
}

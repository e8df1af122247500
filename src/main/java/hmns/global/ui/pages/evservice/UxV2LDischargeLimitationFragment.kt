package hmns.global.ui.pages.evservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import databinding.SeekBarPanelBinding
import app.push.ViewModelFactoryProvider
import hmns.global.ui.common.UxBaseFragment
import viewmodel.DischargeLimit
import app.ev.viewmodel.DischargeLimitViewModel

/**
 * Shared discharge-limit panel. Subclasses supply the reactions to charge and discharge limit
 * changes.
 */
abstract class UxV2LDischargeLimitationFragment : UxBaseFragment() {
    val viewModel by viewModels<DischargeLimitViewModel>(
        factoryProducer = ViewModelFactoryProvider(this) { arguments }
    )

    /** Its handlers read the view model through this call. */
    @JvmName("viewModelOf")
    fun getViewModel(): DischargeLimitViewModel = viewModel

    lateinit var binding: SeekBarPanelBinding

    abstract fun onChargeLimitChanged()

    abstract fun onDischargeLimitChanged()

    private var loadingDialog: android.app.Dialog? = null

    /** The discharge limit request's error message, shown as a toast. */
    fun showError(message: String) = android.support.v4.media.session.h_2.N(this, message)

    /** A loading popup while the discharge limit request runs (one at a time). */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = com.bumptech.glide.d_2.g0(this)
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view lifecycle owner is set so that binding expressions stop updating once the view
        // is destroyed.
        binding = SeekBarPanelBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chargeLimitLayout = binding.chargeLimitLayout
        // The charge limit row and the validity flag both depend on the level, so every level
        // change refreshes both.
        viewModel.limitLevel.observe(viewLifecycleOwner) { limitLevel ->
            chargeLimitLayout.isVisible = limitLevel == DischargeLimit.V2X || limitLevel == DischargeLimit.V2L_V2X
            updateLimitValidity()
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user revalidate. Progress set from code is ignored.
                if (fromUser) {
                    updateLimitValidity()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, OneShotObserver { message -> showError(message) })
        viewModel.loading.observe(viewLifecycleOwner, OneShotObserver { isLoading -> if (isLoading) showLoading() else hideLoading() })
    }

    /**
     * Sets targetLevel true when the limits are valid. Levels other than V2X and V2L_V2X are
     * always valid.
     */
    fun updateLimitValidity() {
        if (viewModel.limitLevel.value == DischargeLimit.V2X || viewModel.limitLevel.value == DischargeLimit.V2L_V2X) {
            // Battery level must be at least 20 below charge status. With charge status 80,
            // battery 60 passes and 61 fails. A missing value counts as -1, so with both missing
            // -1 <= -21 is false.
            viewModel.targetLevel.value = (viewModel.batteryLevel.value ?: -1) <= (viewModel.chargeStatus.value ?: -1) - 20
        } else {
            viewModel.targetLevel.value = true
        }
    }

    /**
     * Takes in the charge limit info the screen now holds (the discharge limit and the charge
     * target set from the stored charge reservation) and checks the limits against it again.
     */
    fun fetchChargeLimitInfo() {
        updateLimitValidity()
    }
}

package hmns.global.ui.pages.evservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import app.ui.binding.SeekBarPanelBinding2
import androidx.databinding.f_2
import app.diff.SeekBarListener
import app.ev.viewmodel.DischargeLimitLambda
import hmns.global.mobile.R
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
        // The arguments are no view model (the form taking a view model's producer cast them to one): the default factory.
        factoryProducer = ViewModelFactoryProvider.withDefaultFactory({ arguments }, this)
    )

    /** Its handlers read the view model through this call. */
    @JvmName("viewModelOf")
    fun getViewModel(): DischargeLimitViewModel = viewModel

    lateinit var binding: SeekBarPanelBinding2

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
        // The layout's binding is UxFragmentMainRemoteEvServiceV2lDischargeLimitationBinding (its slider, the charge limit mark and the two buttons).
        binding = f_2.a<SeekBarPanelBinding2>(inflater, R.layout.ux_fragment_main_remote_ev_service_v2l_discharge_limitation, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The charge limit mark (its caption), shown for the V2X levels.
        val chargeLimitLayout = binding.captionText
        // The charge limit row and the validity flag both depend on the level, so every level
        // change refreshes both.
        viewModel.limitLevel.observe(viewLifecycleOwner) { limitLevel ->
            chargeLimitLayout.isVisible = limitLevel == DischargeLimit.V2X || limitLevel == DischargeLimit.V2L_V2X
            updateLimitValidity()
        }
        // The slider's level (snapped to 20..80) is the discharge limit; its release checks the limit against the charge target.
        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(5, this))
        // The panel's buttons: the left resets the limit, the right sends it.
        viewModel.leftButtonClick.observe(viewLifecycleOwner) { DischargeLimitLambda(this, 1).invoke(it) }
        viewModel.rightButtonClick.observe(viewLifecycleOwner) { DischargeLimitLambda(this, 2).invoke(it) }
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

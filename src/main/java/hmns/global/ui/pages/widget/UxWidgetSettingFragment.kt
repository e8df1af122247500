/*
 * Base for a widget settings screen: it inflates PlayerControlsBinding, then sets the toolbar,
 * binds a WidgetSettingViewModel owned by this fragment and observes its message and loading
 * events. Messages go to the abstract onSettingChanged, while loading values open or close the
 * dialog held in progressDialog.
 */
package hmns.global.ui.pages.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import app.ui.binding.PlayerControlsBinding
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.common.setupToolbar
import app.widget.viewmodel.WidgetSettingViewModel

abstract class UxWidgetSettingFragment : UxBaseFragment() {

    private lateinit var binding: PlayerControlsBinding

    val viewModel: WidgetSettingViewModel by viewModels({ this })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PlayerControlsBinding.inflate(inflater, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (this::binding.isInitialized) {
            // The !! throws if the inflated layout has no toolbar.
            setupToolbar(binding.toolbar!!, true)
            binding.viewModel = viewModel

            // The apply button's event carries no value (UnitValue): the subclass then reads the chosen level.
            viewModel.widgetMessage.observe(viewLifecycleOwner, OneShotObserver { onSettingChanged(it as? Int) })
            // The raw value is passed on unchanged; showLoading decides what counts as loading.
            viewModel.widgetLoading.observe(viewLifecycleOwner, OneShotObserver { showLoading(it) })
        }
    }

    abstract fun onSettingChanged(message: Int?)

    private var progressDialog: androidx.appcompat.app.AlertDialog? = null

    /** Shows a progress dialog while the value is true, and closes it otherwise. */
    fun showLoading(loading: Any?) {
        // Only a Boolean true opens the dialog; false, null or any other value closes it.
        if (loading == true) {
            // A new dialog is made only when none is showing, so repeated true values don't stack
            // dialogs.
            if (progressDialog?.isShowing != true) progressDialog = com.bumptech.glide.d_2.g0(this)
        } else {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }
}

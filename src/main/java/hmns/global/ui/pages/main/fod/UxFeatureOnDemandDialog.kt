/*
 * Provides a non-cancelable dialog base with a transparent background. It inflates dialog_buttons
 * with data binding and connects it to a DialogModel owned by this fragment. The model's
 * feature-state and dismiss events are passed to the two abstract callbacks. onCreateView must
 * assign binding before onViewCreated runs, or setup is skipped.
 */
package hmns.global.ui.pages.main.fod

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding.DialogButtonsBinding
import featureondemand.DialogModel
import hmns.global.R
import hmns.global.ui.pages.common.UxBaseDialogFragment
import app.base.OneShotObserver

abstract class UxFeatureOnDemandDialog : UxBaseDialogFragment() {
    lateinit var binding: DialogButtonsBinding

    /**
     * viewModels() scopes the model to this fragment, so each dialog instance gets its own
     * DialogModel.
     */
    private val viewModel: DialogModel by viewModels()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<DialogButtonsBinding>(inflater, R.layout.dialog_buttons, null, false)
            .apply {
                viewModel = this@UxFeatureOnDemandDialog.viewModel
                // Using viewLifecycleOwner stops binding updates once the dialog's view is
                // destroyed.
                lifecycleOwner = viewLifecycleOwner
                binding = this
            }
            .root

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) return

        // Back presses and outside touches cannot close the dialog, so closing happens through the
        // model's events.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Both observers follow viewLifecycleOwner and wrap their handlers in OneShotObserver
        // before calling the subclass.
        viewModel.featureStateEvent.observe(viewLifecycleOwner, OneShotObserver {
            onFeatureStateChanged(it)
        })

        viewModel.dismissEvent.observe(viewLifecycleOwner, OneShotObserver {
            onFeatureDismissed()
        })
    }

    final override fun shouldShowSnackbar() = false

    abstract fun onFeatureDismissed()

    abstract fun onFeatureStateChanged(isOn: Boolean)
}

/*
 * Shows a web-view page for digital key owner pairing. It binds ActionsModel to the layout, sets
 * up the toolbar, and turns the view model's registration-active and registration-error events
 * into the subclass hooks onPairingStarted and onPairingFinished. pairingInfo holds pairing state
 * for subclasses and starts with every field at its default.
 */
package hmns.global.ui.pages.main.more.evreza

import app.base.OneShotObserver
import app.ui.binding.FragmentWebViewBinding
import app.evreza.more.ActionsModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.bumptech.glide.d_2

import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

/**
 * A fragment for digital key owner pairing
 */
abstract class UxEvreZaOwnerPairingFragment : UxBaseFragment() {
    val viewModel by viewModels<ActionsModel>()
    private lateinit var binding: FragmentWebViewBinding
    /**
     * It is a var, so a caller may replace the whole object, not just its fields.
     */
    var pairingInfo = UxEvreZaOwnerPairingInfo()
    abstract fun onPairingStarted()
    abstract fun onPairingFinished()

    final override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(inflater).apply {
            viewModel = this@UxEvreZaOwnerPairingFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        d_2.Z(this, binding.toolbar, true, R.drawable.close_button, 8)

        viewModel.evreZaRegistrationActive.observe(
                viewLifecycleOwner, OneShotObserver({ onPairingStarted() }))
        // An error ends pairing through the same hook as a finished run; there is no separate
        // failure hook.
        viewModel.evreZaRegistrationError.observe(
                viewLifecycleOwner, OneShotObserver({ onPairingFinished() }))
    }
}

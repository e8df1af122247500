/*
 * Base screen for the advertising-consent step. It binds a fragment-scoped ConsentViewModel to a
 * data-bound layout and sets up the toolbar once the view exists. It then turns the view model's
 * two streams into subclass hooks: a change on consentState calls onConsentAccepted, and one on
 * consentEvent calls onConsentDeclined.
 */
package hmns.global.ui.pages.consent

import app.ui.binding.ToolbarBinding11
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import consent.ConsentViewModel
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

abstract class UxConsentAdvertisingFragment : UxBaseFragment() {

    private var binding: ToolbarBinding11? = null
    private val viewModel: ConsentViewModel by viewModels()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with no parent and without attaching, so the fragment manager
        // attaches the returned root itself.
        val inflated: ToolbarBinding11 = DataBindingUtil.inflate(inflater, 2131558582, null, false)
        inflated.setViewModel(viewModel)
        inflated.setLifecycleOwner(viewLifecycleOwner)
        binding = inflated
        return inflated.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            d_2.Z(this, it.toolbar!!, true, 2131231480, 8)
        }

        // Both observers use viewLifecycleOwner, so they stop with the view and are registered
        // again on each new onViewCreated.
        viewModel.consentState.observe(viewLifecycleOwner, OneShotObserver {
            onConsentAccepted()
        })

        viewModel.consentEvent.observe(viewLifecycleOwner, OneShotObserver {
            onConsentDeclined()
        })
    }

    abstract fun onConsentAccepted()
    abstract fun onConsentDeclined()
}

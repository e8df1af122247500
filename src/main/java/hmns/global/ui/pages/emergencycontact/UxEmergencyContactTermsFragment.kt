/*
 * Base screen for the emergency-contact terms step. It binds a fragment-scoped
 * EmergencyContactEditViewModel to a data-bound layout and sets up the toolbar. It calls
 * onTermsAccepted when nameData emits, through a one-shot observer.
 */
package hmns.global.ui.pages.emergencycontact

import app.ui.binding.CheckToolbarBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import app.emergencycontact2.EmergencyContactEditViewModel
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

abstract class UxEmergencyContactTermsFragment : UxBaseFragment() {
    private var binding: CheckToolbarBinding? = null
    private val viewModel: EmergencyContactEditViewModel by viewModels()

    /**
     * The layout is inflated with no parent and left unattached for the fragment manager. The
     * lifecycle owner set below lets the layout's bindings follow LiveData only while the view is
     * alive.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: CheckToolbarBinding = DataBindingUtil.inflate(inflater, 2131558587, null, false)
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
        // Observed with viewLifecycleOwner, so the hook is wired again on each new view and stops
        // when the view is destroyed.
        viewModel.nameData.observe(viewLifecycleOwner, OneShotObserver {
            onTermsAccepted()
        })
    }

    abstract fun onTermsAccepted()
}

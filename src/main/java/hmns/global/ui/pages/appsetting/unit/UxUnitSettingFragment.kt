/*
 * An abstract settings screen that inflates a radio list with a toolbar, binds it to a lazily
 * created EmergencyContactViewModel, and sends that view model's message events, one shot at a
 * time, to a CallbackDispatcher tagged 23. The binding is stored in onCreateView and read back in
 * onViewCreated, so the two must run in that order. Subclasses supply showUnit to display a
 * DistanceUnit.
 */
package hmns.global.ui.pages.appsetting.unit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import app.dispatch3.CallbackDispatcher
import app.emergency.viewmodel.DistanceUnit
import app.emergency.viewmodel.EmergencyContactViewModel
import app.ui.binding.RadioToolbarBinding
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

abstract class UxUnitSettingFragment: UxBaseFragment() {

    /** The screen's view model, made on first use (the subclass sets the unit shown through it). */
    val viewModelDelegate: Lazy<EmergencyContactViewModel> = viewModels()

    /**
     * Backed by viewModelDelegate, so this property and the public delegate give the same
     * instance.
     */
    private val viewModel : EmergencyContactViewModel by viewModelDelegate

    abstract fun showUnit(distanceUnit: DistanceUnit)

    private var binding: RadioToolbarBinding? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and not attached, because the fragment framework adds the
        // returned root view itself.
        val binding: RadioToolbarBinding = DataBindingUtil.inflate(inflater, R.layout.radio_toolbar, null, false)
        binding.viewModel = viewModel
        // With the view's lifecycle owner, bound LiveData stops updating when the view is
        // destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is null only before onCreateView has run, and then the toolbar and observer
        // setup is skipped.
        binding?.apply {
            val toolbarView = toolbar
            d_2.Z(this@UxUnitSettingFragment, toolbarView, true, R.drawable.ic_close, 8)
            // the fragment's view model, not the binding's variable
            this@UxUnitSettingFragment.viewModel.messageLiveData.observe(viewLifecycleOwner, OneShotObserver(CallbackDispatcher(23, this@UxUnitSettingFragment)))
        }
    }
}

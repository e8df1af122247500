/*
 * Sets up an hour-system settings screen made of a toolbar and a radio group, with the layout
 * data-bound to an ApplicationViewModel scoped to this fragment. onCreateView must create the
 * binding before onViewCreated, which returns early without one. Once the binding exists,
 * onViewCreated sets up the toolbar and routes radio changes through HourSystemRadioListener on
 * Dispatchers.Main. Subclasses supply onHourSystemChanged.
 */
package hmns.global.ui.pages.hoursystem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.clicks.RadioCheckedListener
import com.bumptech.glide.d_2
import app.ui.binding.RadioSelectionBinding
import hmns.global.ui.common.UxBaseFragment
import app.rendaza.ApplicationViewModel
import kotlinx.coroutines.Dispatchers

abstract class UxHourSystemSettingFragment : UxBaseFragment() {

    /**
     * Created by the default viewModels factory and scoped to this fragment, so it outlives
     * configuration changes but not the fragment.
     */
    val viewModel by viewModels<ApplicationViewModel>()
    lateinit var binding: RadioSelectionBinding

    abstract fun onHourSystemChanged(hourSystem: Int)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToParent false; the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, 2131558604, null, false)
        binding.viewModel = viewModel
        // Using the view lifecycle owner stops LiveData-driven binding updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) return
        val toolbar = binding.toolbar
        d_2.Z(this, toolbar, true, 2131231480, 8)
        // Dispatchers.Main is handed to the listener along with the step that maps the checked
        // option to the hour system (0 or 1).
        binding.radioGroup.setOnCheckedChangeListener(
            RadioCheckedListener(Dispatchers.Main, app.rendaza.HourSystemRadioListener(this, null))
        )
    }
}

/*
 * Shared base for the idle alert settings screen. onCreateView inflates SpinnerSettingsBinding2,
 * ties it to the view lifecycle and passes it the StateViewModel. onViewCreated sets up the
 * toolbar once the binding exists. The class declares no abstract members.
 */
package hmns.global.ui.special.alertservice

import alertservice.StateViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.SpinnerSettingsBinding2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.firebase.messaging.n_2
import hmns.global.ui.common.UxBaseFragment
import producers.OwnerProducer
import app.maintenance.setting.ViewModelStoreProducer as StoreProducer

abstract class UxIdleAlertFragment : UxBaseFragment() {

    lateinit var binding: SpinnerSettingsBinding2

    val viewModelLazy: n_2 = e_2.q(
        this,
        StateViewModel::class,
        StoreProducer(OwnerProducer(this, 21), 19),
        null
    )

    val viewModel: StateViewModel
        get() = viewModelLazy.value as StateViewModel

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SpinnerSettingsBinding2.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // The this@ label makes viewModel mean the fragment's property, not a view-model
            // member of the binding receiver inside apply.
            setViewModel(this@UxIdleAlertFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding there is no toolbar to set up.
        if (!::binding.isInitialized) {
            return
        }

        d_2.Z(this, binding.toolbar, true, 2131231480, 8)
    }

}

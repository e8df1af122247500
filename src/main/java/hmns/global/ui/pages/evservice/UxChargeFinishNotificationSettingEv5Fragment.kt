/*
 * Base checkbox settings screen: it binds the fragment-scoped HomeViewModel to the layout and,
 * through a OneShotObserver, calls the subclass hook onSettingChanged when refreshState emits.
 */
package hmns.global.ui.pages.evservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import com.bumptech.glide.d_2
import app.ui.binding.CheckBoxSettingsBinding
import app.ev.viewmodel.HomeViewModel
import hmns.global.ui.common.UxBaseFragment

abstract class UxChargeFinishNotificationSettingEv5Fragment : UxBaseFragment() {

    lateinit var binding: CheckBoxSettingsBinding
    val viewModel: HomeViewModel by viewModels(factoryProducer = { defaultViewModelProviderFactory })

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CheckBoxSettingsBinding.inflate(inflater).apply {
            this.viewModel = this@UxChargeFinishNotificationSettingEv5Fragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the toolbar
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // and onViewCreated registers it again for each new view.
        viewModel.refreshState.observe(viewLifecycleOwner, OneShotObserver { onSettingChanged() })
    }

    abstract fun onSettingChanged()
}

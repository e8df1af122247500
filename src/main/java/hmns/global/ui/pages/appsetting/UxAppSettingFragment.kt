/*
 * Builds the app settings screen from a data-bound toolbar_item layout backed by
 * AppSettingViewModel, and forwards its events to abstract hooks. onCreateView inflates the layout
 * and binds the view model as its item variable. onViewCreated sets up the toolbar and then
 * subscribes to the view model's event streams, each wrapped in OneShotObserver. Streams that
 * carry a Boolean go to the setXEnabled hooks by method reference, while the rest ignore their
 * value and call an action hook. liveJ is observed only if FeatureFlags.isLiveJEnabled is true
 * when the view is created.
 */
package hmns.global.ui.pages.appsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.settings2.AppSettingViewModel
import app.ui.binding.ToolbarItemBinding
import com.bumptech.glide.d_2
import app.locale.FeatureFlags
import app.base.OneShotObserver
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

abstract class UxAppSettingFragment : UxBaseFragment() {

    val viewModel: AppSettingViewModel by viewModels()

    lateinit var binding: ToolbarItemBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ToolbarItemBinding>(
            inflater,
            R.layout.toolbar_item,
            null,
            false
        ).apply {
            item = this@UxAppSettingFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized) {
            d_2.Z(this, binding.toolbar, true, R.drawable.ic_s_setting, View.GONE)
        }

        // The code fixes each pairing here, not the names: doorStateEvents drives
        // setMarketingEnabled and autoLockEvents drives setSoundEnabled, so a change on either
        // side must keep these pairs in step.
        viewModel.liveH.observe(viewLifecycleOwner, OneShotObserver(::setVibrationEnabled))
        viewModel.doorStateEvents.observe(viewLifecycleOwner, OneShotObserver(::setMarketingEnabled))
        viewModel.autoLockEvents.observe(viewLifecycleOwner, OneShotObserver(::setSoundEnabled))
        viewModel.drivingDistanceEvents.observe(viewLifecycleOwner, OneShotObserver(::setLocationEnabled))
        viewModel.fineDustEvents.observe(viewLifecycleOwner, OneShotObserver { openSystemSettings() })
        viewModel.pmEvents.observe(viewLifecycleOwner, OneShotObserver { openLanguageSettings() })
        viewModel.liveI.observe(viewLifecycleOwner, OneShotObserver { clearCache() })

        if (FeatureFlags.isLiveJEnabled) {
            viewModel.liveJ.observe(viewLifecycleOwner, OneShotObserver { openAboutPage() })
        }

        viewModel.liveK.observe(viewLifecycleOwner, OneShotObserver(::setNotificationEnabled))
    }

    abstract fun setVibrationEnabled(enabled: Boolean)

    abstract fun setMarketingEnabled(enabled: Boolean)

    abstract fun openSystemSettings()

    abstract fun openLanguageSettings()

    abstract fun clearCache()

    abstract fun setSoundEnabled(enabled: Boolean)

    abstract fun setLocationEnabled(enabled: Boolean)

    abstract fun setNotificationEnabled(enabled: Boolean)

    abstract fun openAboutPage()

}

package hmns.global.ui.pages.zalvono

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.zalvono.events.UxZalvoNoSetupViewModel
import hmns.global.ui.common.UxBaseFragment

/**
 * Base of the built-in camera's time-lapse setting: the camera's settings live in the setup
 * view-model (setupViewModel, also reached as viewModelLazy); subclasses send the picked interval
 * to the camera.
 */
abstract class UxZalvoNoTimeLapsSettingFragment : UxBaseFragment() {

    lateinit var binding: ViewDataBinding

    val viewModelLazy: Lazy<UxZalvoNoSetupViewModel> = viewModels()

    val setupViewModel: UxZalvoNoSetupViewModel
        get() = viewModelLazy.value

    /** The user picked the time-lapse interval. */
    abstract fun selectInterval(interval: Int)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ux_fragment_zalvono_time_laps_setting, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}

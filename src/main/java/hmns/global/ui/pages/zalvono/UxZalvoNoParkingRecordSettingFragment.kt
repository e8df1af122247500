package hmns.global.ui.pages.zalvono

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import app.zalvono.events.SettingsViewModel
import hmns.global.ui.common.UxBaseFragment

/**
 * Base of the camera's parking record setting: parking record, parking event record, the parking
 * event message and the parking record period. Subclasses send each change to the camera.
 */
abstract class UxZalvoNoParkingRecordSettingFragment : UxBaseFragment() {

    /** The period slider was moved to [period]. */
    abstract fun setPeriod(period: Int)

    abstract fun setParkingRecordEnabled(enable: Boolean)

    abstract fun setParkingEventRecordEnabled(enable: Boolean)

    abstract fun setParkingEventMessageEnabled(enable: Boolean)

    lateinit var binding: ViewDataBinding

    private val viewModelDelegate = viewModels<SettingsViewModel>()

    val viewModel: SettingsViewModel get() = viewModelDelegate.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ux_fragment_zalvono_parking_record_setting, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        viewModel.selectedDate.e(owner, OneShotObserver { enable: Any? -> setParkingRecordEnabled(enable as Boolean) })
        viewModel.mode.e(owner, OneShotObserver { enable: Any? -> setParkingEventRecordEnabled(enable as Boolean) })
        viewModel.state.e(owner, OneShotObserver { enable: Any? -> setParkingEventMessageEnabled(enable as Boolean) })
    }
}

/*
 * Base screen for editing a charge window with two time pickers. The ScheduledChargeViewModel
 * comes from a factory that reads this fragment's arguments, so the fragment must be created with
 * arguments or requireArguments throws. Both pickers observe the same chargeSettingsData: the
 * start picker shows chrgStartTime and the end picker shows chrgEndTime. Each change the user
 * makes goes back through updateStartTime or updateEndTime. Errors and loading state are observed
 * with empty handlers.
 */
package hmns.global.ui.pages.main.remote.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.TimePickerBinding
import com.bumptech.glide.d_2
import app.base.OneShotObserver
import app.push.ViewModelFactoryProvider
import hmns.global.ui.common.UxBaseFragment
import app.remote.model.ScheduledChargeItem
import app.ui.popup.ScheduledChargeViewModel
import app.text.DateTimeFormats

abstract class UxMainRemoteScheduledChargeSettingEv5Fragment : UxBaseFragment() {
    val viewModel: ScheduledChargeViewModel by viewModels(
        factoryProducer = ViewModelFactoryProvider(this) { requireArguments() }
    )
    private lateinit var binding: TimePickerBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TimePickerBinding.inflate(inflater, null, false).apply {
            viewModel = this@UxMainRemoteScheduledChargeSettingEv5Fragment.viewModel
            lifecycleOwner = this@UxMainRemoteScheduledChargeSettingEv5Fragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        binding.startPicker.apply {
            // 1 means the 24-hour time format
            val is24Hour = DateTimeFormats.timeFormat.value == 1
            this.is24Hour = is24Hour
            this.minuteInterval = 10

            // A null item is skipped, so the picker keeps its last time until a non-null item
            // arrives.
            viewModel.chargeSettingsData.observe(viewLifecycleOwner) { item ->
                item?.let { doc ->
                    updateTime(doc.chrgStartTime)
                }
            }

            setOnTimeChangedListener { _, time, _, _ ->
                viewModel.updateStartTime(time)
            }
        }

        binding.endPicker.apply {
            // The clock format is read once, when the view is created. A later change to
            // DateTimeFormats.timeFormat reaches neither picker until the view is rebuilt.
            val is24Hour = DateTimeFormats.timeFormat.value == 1
            this.is24Hour = is24Hour
            this.minuteInterval = 10

            // This second observer on the same LiveData receives the same item as the start
            // picker's observer and reads only the end time from it.
            viewModel.chargeSettingsData.observe(viewLifecycleOwner) { item ->
                item?.let { doc ->
                    updateTime(doc.chrgEndTime)
                }
            }

            setOnTimeChangedListener { _, time, _, _ ->
                viewModel.updateEndTime(time)
            }
        }

        viewModel.chargeErrorData.observe(viewLifecycleOwner, OneShotObserver {
        })
        viewModel.chargeLoadingData.observe(viewLifecycleOwner, OneShotObserver {
        })
    }

    abstract fun resetSettings()
    abstract fun applySettings(item: ScheduledChargeItem)
}

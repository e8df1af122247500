/*
 * Base screen for two scheduled-climate entries edited side by side. Each section has a time
 * picker and a slider tied to one index of the ScheduledSettingViewModel's settingsData list: the
 * first section to index 0, the second to index 1. The view model comes from a factory that reads
 * this fragment's arguments. Picker changes go back through updateStartTime with the index, while
 * slider changes update the list item in place. The static isSameSchedule decides whether two
 * climate items collide on start time and day.
 */
package hmns.global.ui.pages.main.remote.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.DualSettingsBinding
import com.bumptech.glide.d_2
import dates.DateUtils
import app.base.OneShotObserver
import app.push.ViewModelFactoryProvider
import hmns.global.ui.common.UxBaseFragment
import app.remote.model.ScheduledClimateItem
import app.ui.popup.ScheduledSettingViewModel
import app.text.DateTimeFormats

abstract class UxMainRemoteScheduledClimateSettingEv5Fragment : UxBaseFragment() {
    val viewModel: ScheduledSettingViewModel by viewModels(
        factoryProducer = ViewModelFactoryProvider(this) { requireArguments() }
    )
    lateinit var binding: DualSettingsBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DualSettingsBinding.inflate(inflater, null, false).apply {
            profile = this@UxMainRemoteScheduledClimateSettingEv5Fragment.viewModel
            lifecycleOwner = this@UxMainRemoteScheduledClimateSettingEv5Fragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::binding.isInitialized) {
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)
        }

        binding.firstSection.timePicker.apply {
            // 1 means the 24-hour time format
            is24Hour = DateTimeFormats.timeFormat.value == 1
            this.minuteInterval = 10
            // getOrNull keeps a list with fewer than two items from throwing. A missing item or a
            // null start time leaves the picker showing its last time.
            viewModel.settingsData.observe(viewLifecycleOwner) { list ->
                list.getOrNull(0)?.startTime?.get()?.let { updateTime(it) }
            }
            setOnTimeChangedListener { _, time, _, _ ->
                viewModel.updateStartTime(0, time)
            }
        }

        binding.secondSection.timePicker.apply {
            is24Hour = DateTimeFormats.timeFormat.value == 1
            this.minuteInterval = 10
            viewModel.settingsData.observe(viewLifecycleOwner) { list ->
                list.getOrNull(1)?.startTime?.get()?.let { updateTime(it) }
            }
            setOnTimeChangedListener { _, time, _, _ ->
                viewModel.updateStartTime(1, time)
            }
        }

        binding.firstSection.slider.apply {
            // The item is looked up on every change from the current list value. A change made
            // before settingsData holds a value, or when the list lacks this index, is dropped.
            setOnProgressChangeListener { progress ->
                val item = viewModel.settingsData.value?.getOrNull(0)
                item?.updateModel(0, progress)
            }
        }

        binding.secondSection.slider.apply {
            setOnProgressChangeListener { progress ->
                val item = viewModel.settingsData.value?.getOrNull(1)
                item?.updateModel(1, progress)
            }
        }

        viewModel.errorData.observe(viewLifecycleOwner, OneShotObserver {
        })
        viewModel.loadingData.observe(viewLifecycleOwner, OneShotObserver {
        })
    }

    abstract fun onReset()
    abstract fun showItems(items: List<ScheduledClimateItem>)
    companion object {
        @JvmStatic
        fun isSameSchedule(
            newItem: ScheduledClimateItem,
            oldItem: ScheduledClimateItem,
        ): Boolean {
            // Two items match only when both have a start time and either both have no days and
            // the same time of day, or they share at least one day and the same time of day. For
            // example, new days 1 and 3 at 07:00 against old days 3 and 5 at 07:00 match on day 3
            // and return true. New with no days against old day 2 returns false.
            val newItemStartTime = newItem.startTime.get()
            val oldItemStartTime = oldItem.startTime.get()

            if (newItemStartTime != null && oldItemStartTime != null) {

                val newItemDaysOfWeek = newItem.dayOfWeekList
                val oldItemDaysOfWeek = oldItem.dayOfWeekList

                // One empty day list against a non-empty one never matches, even at the same time,
                // because the loops below find no shared day.
                if (newItemDaysOfWeek.isEmpty() && oldItemDaysOfWeek.isEmpty()) {
                    val newItemTimeOfDay = newItemStartTime
                    val oldItemTimeOfDay = oldItemStartTime
                    val compareResult = DateUtils.compareTimeOfDay(newItemTimeOfDay, oldItemTimeOfDay)
                    // A result of 0 from compareTimeOfDay counts as the same time of day. Any
                    // other value falls through to the day loops, which do nothing for two empty
                    // lists.
                    if (0 == compareResult) {
                        return true
                    }
                }
                // The time comparison does not depend on the day, so the first shared day decides
                // the result. The loops make one check per pair of days.
                for (newItemDay in newItemDaysOfWeek) {
                    for (oldItemDay in oldItemDaysOfWeek) {
                        if (newItemDay == oldItemDay) {
                            val newItemTimeOfDay = newItemStartTime
                            val oldItemTimeOfDay = oldItemStartTime
                            val compareResult = DateUtils.compareTimeOfDay(newItemTimeOfDay, oldItemTimeOfDay)
                            if (0 == compareResult) {
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }
}

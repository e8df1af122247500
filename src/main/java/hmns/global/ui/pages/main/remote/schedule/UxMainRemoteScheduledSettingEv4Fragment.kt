/*
 * Base form for schedule settings. The binding is wired to a ScheduleSettingViewModel from
 * ViewModelDelegates, and six LiveData streams are each routed to a ScheduledSettingAction built
 * with this fragment and a number. The toolbar is set up through d_2.Z. Touches on the two
 * checkboxes set isStateChanged, so a user edit can be told apart from values filled in by code.
 * Subclasses provide the state updates and the save and cancel handlers.
 */
package hmns.global.ui.pages.main.remote.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FormDetailBinding
import com.bumptech.glide.d_2
import app.base.OneShotObserver
import hmns.global.ui.common.UxBaseFragment
import app.ui.popup.ScheduleSettingViewModel
import app.ui.popup.ScheduledSettingAction
import app.text.ViewModelDelegates

abstract class UxMainRemoteScheduledSettingEv4Fragment : UxBaseFragment() {

    val viewModel: ScheduleSettingViewModel by ViewModelDelegates.scheduleSettingViewModel(this)
    /**
     * Set to true on a touch of either checkbox; this class never sets it back to false.
     */
    var isStateChanged: Boolean = false
    private lateinit var binding: FormDetailBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FormDetailBinding.inflate(inflater, null, false).apply {
            viewModel = this@UxMainRemoteScheduledSettingEv4Fragment.viewModel
            lifecycleOwner = this@UxMainRemoteScheduledSettingEv4Fragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each event of the form's binding goes to its ScheduledSettingAction kind: the departure
        // row saves (0), the charge switch (1), the charge checkbox's triple (2), the climate
        // switch (3), the climate checkbox's triple (4), the close button cancels.
        viewModel.enabled.observe(viewLifecycleOwner, OneShotObserver(ScheduledSettingAction(this, 0)))
        viewModel.loading.observe(viewLifecycleOwner, OneShotObserver(ScheduledSettingAction(this, 1)))
        // The numbers follow the LiveData, not the order of the calls: errorMessage takes 3 and
        // saveResult takes 2.
        viewModel.errorMessage.observe(viewLifecycleOwner, OneShotObserver(ScheduledSettingAction(this, 3)))

        viewModel.saveResult.observe(viewLifecycleOwner, OneShotObserver(ScheduledSettingAction(this, 2)))

        viewModel.toast.observe(viewLifecycleOwner, OneShotObserver(ScheduledSettingAction(this, 4)))

        viewModel.visible.observe(viewLifecycleOwner, OneShotObserver(ScheduledSettingAction(this, 5)))

        if (::binding.isInitialized) {
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)

            val views = listOf(
                binding.firstCheckBox,
                binding.secondCheckBox
            )

            for (view in views) {
                // Returning false leaves the touch unconsumed, so the checkbox still toggles
                // normally. Changes made in code, such as setChecked, do not pass through this
                // listener and leave the flag as it is.
                view.setOnTouchListener { _, _ ->
                    isStateChanged = true
                    false
                }
            }
        }
    }

    abstract fun updatePowerState(visible: Boolean)
    abstract fun updateScheduleState(
        visible: Boolean,
        visible2: Boolean,
        visible3: Boolean)
    abstract fun updateRepeatState(visible: Boolean)
    abstract fun updateDaySelection(
        isSelected: Boolean,
        isSelected2: Boolean,
        isSelected3: Boolean
    )
    abstract fun onSaveClick()
    abstract fun onCancelClick()

    /** The view model as the schedule popups reach it. */
    @JvmName("scheduleViewModel")
    fun getViewModel(): ScheduleSettingViewModel = viewModel
}

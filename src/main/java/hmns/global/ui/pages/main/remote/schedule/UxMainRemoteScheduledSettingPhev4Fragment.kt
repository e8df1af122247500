/*
 * Base form for schedule settings with a single checkbox. The binding is wired to a
 * ScheduleSettingViewModel from ViewModelDelegates, four LiveData streams are routed to
 * ScheduleSettingCallback instances built with this fragment and a number, and the toolbar is set
 * up through d_2.Z. A touch on the agree checkbox sets isStateChanged, which subclasses can read
 * alongside their save and cancel handlers.
 */
package hmns.global.ui.pages.main.remote.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FormBinding
import com.bumptech.glide.d_2
import app.base.OneShotObserver
import hmns.global.ui.common.UxBaseFragment
import app.ui.popup.ScheduleSettingViewModel
import app.ui.popup.ScheduleSettingCallback
import app.text.ViewModelDelegates

abstract class UxMainRemoteScheduledSettingPhev4Fragment : UxBaseFragment() {
    val viewModel: ScheduleSettingViewModel by ViewModelDelegates.scheduleSettingViewModel(this)
    var isStateChanged: Boolean = false
    private lateinit var binding: FormBinding
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FormBinding.inflate(inflater, null, false).apply {
            viewModel = this@UxMainRemoteScheduledSettingPhev4Fragment.viewModel
            lifecycleOwner = this@UxMainRemoteScheduledSettingPhev4Fragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each event of the form's binding goes to its ScheduleSettingCallback kind: the departure
        // row saves (0), the charge switch (1), the checkbox's state (2), the close button cancels.
        viewModel.enabled.observe(viewLifecycleOwner, OneShotObserver(ScheduleSettingCallback(this, 0)))
        // The numbers here run 0 to 3 in call order and go to ScheduleSettingCallback, so they do
        // not line up with the numbers the Ev4 form passes to ScheduledSettingAction.
        viewModel.loading.observe(viewLifecycleOwner, OneShotObserver(ScheduleSettingCallback(this, 1)))

        viewModel.errorMessage.observe(viewLifecycleOwner, OneShotObserver(ScheduleSettingCallback(this, 2)))

        viewModel.visible.observe(viewLifecycleOwner, OneShotObserver(ScheduleSettingCallback(this, 3)))

        if (::binding.isInitialized) {
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)

            // A one-item list keeps the same touch wiring as the Ev4 form. Returning false lets
            // the checkbox handle the touch itself, and only touches, not changes made in code,
            // set the flag.
            val views = listOf(
                binding.agreeCheck
            )

            for (view in views) {
                view.setOnTouchListener { _, _ ->
                    isStateChanged = true
                    false
                }
            }
        }
    }

    abstract fun updatePowerState(visible: Boolean)
    abstract fun updateDaySelection(
        isSelected: Boolean,
        isSelected2: Boolean,
        isSelected3: Boolean
    )
    abstract fun onSaveClick()
    abstract fun onCancelClick()
}

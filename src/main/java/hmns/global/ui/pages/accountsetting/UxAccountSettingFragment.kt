/*
 * Builds the account settings screen from a data-bound layout tied to a SettingsViewModel, and
 * hands each view-model event to an abstract handler that a subclass supplies. onCreateView
 * inflates and binds the layout. onViewCreated needs that binding, and then sets up the toolbar
 * and profile image and subscribes to the events.
 */
package hmns.global.ui.pages.accountsetting

import app.viewmodel3.SettingsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding.ToolbarBinding10
import com.bumptech.glide.d_2
import app.locale.FeatureFlags
import app.base.OneShotObserver
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import observers.DistinctObserver

abstract class UxAccountSettingFragment : UxBaseFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes but is
     * not shared with the activity or with other fragments.
     */
    val viewModel: SettingsViewModel by viewModels()

    /** [viewModel] in the call form the account screen uses. */
    fun screenViewModel(): SettingsViewModel = viewModel
    lateinit var binding: ToolbarBinding10

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ToolbarBinding10>(
            inflater,
            R.layout.ux_fragment_account_setting,
            null,
            false
        ).apply {
            // The qualified this is needed because, inside apply, a bare viewModel would resolve
            // to the binding's own variable.
            viewModel = this@UxAccountSettingFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized) {
            d_2.Z(this, binding.toolbar, true, R.drawable.ic_s_setting, View.GONE)
            binding.logoView.clipToOutline = true
            viewModel.profileImage.observe(viewLifecycleOwner) { binding.logoView.setImageBitmap(it) }

            // With the profile layouts v2 flag off, the profile text loses all of the padding the
            // layout gives it.
            if (!FeatureFlags.isProfileLayoutsV2Enabled) {
                binding.profileTextView.setPadding(0, 0, 0, 0)
            }
        }

        // Each event below is wrapped in OneShotObserver and its value is ignored; only the
        // matching abstract handler is called, so an implementation must read any data it needs
        // from viewModel.
        viewModel.daysOfWeek.observe(viewLifecycleOwner, OneShotObserver { onDaysOfWeekEvent() })

        viewModel.selectedEnable.observe(viewLifecycleOwner, OneShotObserver { onSelectedEnableEvent() })

        viewModel.showExpirationError.observe(viewLifecycleOwner, OneShotObserver { onShowExpirationErrorEvent() })

        viewModel.selectedTimeNow.observe(viewLifecycleOwner, OneShotObserver { onSelectedTimeNowEvent() })

        viewModel.selectedEndTime.observe(viewLifecycleOwner, OneShotObserver { onSelectedEndTimeEvent() })

        viewModel.timeFormat.observe(viewLifecycleOwner, OneShotObserver { onTimeFormatEvent() })

        viewModel.timeFormat12Hour.observe(viewLifecycleOwner, OneShotObserver { onTimeFormat12HourEvent() })

        viewModel.newDefrostSection.observe(viewLifecycleOwner, OneShotObserver { onNewDefrostSectionEvent() })

        // Password-change navigation goes to DistinctObserver with this fragment rather than to a
        // subclass hook.
        viewModel.navigationChangePassword.observe(viewLifecycleOwner, DistinctObserver(6, this))

    }

    abstract fun onDaysOfWeekEvent()

    abstract fun onSelectedEnableEvent()

    abstract fun onShowExpirationErrorEvent()

    abstract fun onSelectedTimeNowEvent()

    abstract fun onSelectedEndTimeEvent()

    abstract fun onTimeFormatEvent()

    abstract fun onTimeFormat12HourEvent()

    abstract fun onNewDefrostSectionEvent()

}

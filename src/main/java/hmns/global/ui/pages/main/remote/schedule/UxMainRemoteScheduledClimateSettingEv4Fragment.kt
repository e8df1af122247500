/*
 * Base screen for a scheduled-climate setting. It binds a fragment-scoped
 * ScheduledClimateViewModel to the layout through the binding's settings variable and forwards
 * each ScheduledClimateItem from climateScheduleData to the subclass's applySettings. It then sets
 * up the toolbar through d_2.Z.
 */
package hmns.global.ui.pages.main.remote.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.SwitchSliderBinding
import com.bumptech.glide.d_2
import app.base.OneShotObserver
import hmns.global.ui.common.UxBaseFragment
import app.remote.model.ScheduledClimateItem
import app.ui.popup.ScheduledClimateViewModel

abstract class UxMainRemoteScheduledClimateSettingEv4Fragment : UxBaseFragment() {
    val viewModel: ScheduledClimateViewModel by viewModels()
    private lateinit var binding: SwitchSliderBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwitchSliderBinding.inflate(inflater, null, false).apply {
            settings = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so LiveData drops it when the view is
        // destroyed, and a recreated view registers a fresh one here.
        viewModel.climateScheduleData.observe(viewLifecycleOwner, OneShotObserver { item ->
            applySettings(item)
        })
        if (::binding.isInitialized) {
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)
        }
    }

    abstract fun applySettings(item: ScheduledClimateItem)
}

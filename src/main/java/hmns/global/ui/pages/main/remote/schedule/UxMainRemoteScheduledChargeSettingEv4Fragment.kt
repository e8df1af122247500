/*
 * Base screen for a scheduled-charge setting. It inflates a toolbar layout bound to a
 * fragment-scoped TimeSettingViewModel and sets up the toolbar through d_2.Z once the view exists.
 * Each ScheduledChargeItem from scheduledChargeSetting goes to the subclass through applySettings.
 * onCreateView is final, so subclasses decide what to do with the item but cannot change the
 * layout.
 */
package hmns.global.ui.pages.main.remote.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.ContentToolbarBinding
import com.bumptech.glide.d_2
import app.base.OneShotObserver
import hmns.global.ui.common.UxBaseFragment
import app.remote.model.ScheduledChargeItem
import app.ui.popup.TimeSettingViewModel

abstract class UxMainRemoteScheduledChargeSettingEv4Fragment : UxBaseFragment() {
    val viewModel: TimeSettingViewModel by viewModels()
    private lateinit var binding: ContentToolbarBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ContentToolbarBinding.inflate(inflater, null, false).apply {
            // Inside apply the receiver is the binding, so the fragment's viewModel must be named
            // with a qualified this. An unqualified name would assign the binding's own property
            // to itself.
            viewModel = this@UxMainRemoteScheduledChargeSettingEv4Fragment.viewModel
            lifecycleOwner = this@UxMainRemoteScheduledChargeSettingEv4Fragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::binding.isInitialized) {
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)
        }

        viewModel.scheduledChargeSetting.observe(viewLifecycleOwner, OneShotObserver { item ->
            applySettings(item)
        })

        viewModel.repeatDateTitle.observe(viewLifecycleOwner, OneShotObserver {
        })
    }
    abstract fun applySettings(item: ScheduledChargeItem)
}

package hmns.global.ui.special.maintenancealert

import app.map.viewmodel.MultiTypeListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.UxFragmentMaintenanceAlertBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.util.DrawableLoader
import hmns.global.ui.common.UxBaseFragment
import app.maintenance.setting.MaintenanceSettingDisplay
import app.maintenance.setting.MaintenanceViewModel
import app.base.DividerItemDecoration
import app.base.OneShotObserver

abstract class UxMaintenanceAlertFragment : UxBaseFragment() {
    val viewModel by viewModels<MaintenanceViewModel>()
    lateinit var binding: UxFragmentMaintenanceAlertBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UxFragmentMaintenanceAlertBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // Qualified because inside apply a bare viewModel would refer to the binding's
            // property.
            viewModel = this@UxMaintenanceAlertFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) return
        binding.toolbar.let {
            // Toolbar with back arrow and navigation icon; mask 8 leaves the last parameter at its default
            d_2.Z(this, it, true, 2131231480, 8)
        }
        val adapter = MultiTypeListAdapter(viewModel, viewLifecycleOwner)
        binding.recyclerView.apply {
            this.adapter = adapter
            val drawableSeparator = DrawableLoader.getDrawable(context, 2131231892)
            addItemDecoration(
                DividerItemDecoration(
                    drawableSeparator,
                    e_2.t(requireActivity(), 24),
                    e_2.t(requireActivity(), 24),
                    2,
                )
            )
        }
        // Shared by both observers; saveResult recomputes before notifying subclasses,
        // settingsList after.
        val refreshChanges = { updateHasChanges() }
        // Loading is cleared for every result, including null or empty; only a non-empty list
        // recomputes changes and is shown in the list (saving is the back press's popup's).
        viewModel.saveResult.observe(viewLifecycleOwner) { alerts ->
            adapter.toggleLoadingState(loading = false)
            alerts.takeUnless { it.isNullOrEmpty() }?.let {
                refreshChanges()
                adapter.emitValue(it)
            }
        }
        // The settings as saved; changes are recomputed against them.
        viewModel.settingsList.observe(viewLifecycleOwner) { settings ->
            refreshChanges()
        }
        // A row's reset button resets that item.
        @Suppress("UNCHECKED_CAST")
        (viewModel.itemChanged as androidx.lifecycle.LiveData<app.base.OneShotEvent<MaintenanceSettingDisplay>>)
            .observe(viewLifecycleOwner, OneShotObserver<MaintenanceSettingDisplay> { onAlertClick(it) })
        viewModel.updateEvent.observe(viewLifecycleOwner, OneShotObserver { updateHasChanges() })
        viewModel.errorEvent.observe(viewLifecycleOwner, OneShotObserver { showToast(it) })
    }

    // Flags whether any saved alert differs from its current setting of the same type
    fun updateHasChanges() = viewModel.run {
        // Only the first setting of each itemType is compared. Example: saved type A with enable
        // true against setting A with enable false sets isLoading to true. A null list, or an
        // itemType absent from settings, counts as unchanged.
        isLoading.value = saveResult.value?.any { newAlert ->
            settingsList.value?.find {
                newAlert.itemType == it.itemType
            }?.takeIf {
                newAlert.enable.value != it.enable.value
                        || newAlert.value.value != it.value.value
                        || newAlert.cycle.value != it.cycle.value
            } != null
        } ?: false
    }

    abstract fun onAlertClick(alert: MaintenanceSettingDisplay)

    abstract fun onAlertsUpdated(
        alerts: List<MaintenanceSettingDisplay>,
        saved: Boolean
    )
}

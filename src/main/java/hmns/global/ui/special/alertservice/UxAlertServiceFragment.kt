/*
 * Shared base for an alert list screen. onCreateView inflates the toolbar-and-list binding and
 * hands it the AlertServiceViewModel. onViewCreated then sets up the toolbar, feeds the list
 * adapter from the view model's current state, and sends two one-shot events to
 * AlertServiceCallback. Subclasses implement onItemSelected and onEmptyStateAction.
 */
package hmns.global.ui.special.alertservice

import app.diff.MapListAdapter
import alertservice.AlertServiceCallback
import alertservice.AlertServiceViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.ToolbarListBinding
import app.ev.viewmodel.SwitchCallback
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.firebase.messaging.n_2
import app.base.OneShotObserver
import hmns.global.ui.common.UxBaseFragment
import observers.ListObserver
import producers.OwnerProducer
import app.maintenance.setting.ViewModelStoreProducer as StoreProducer

abstract class UxAlertServiceFragment : UxBaseFragment() {

    lateinit var binding: ToolbarListBinding

    val viewModelLazy: n_2 = e_2.q(
        this,
        AlertServiceViewModel::class,
        StoreProducer(OwnerProducer(this, 17), 15),
        null
    )

    val viewModel: AlertServiceViewModel
        get() = viewModelLazy.value as AlertServiceViewModel

    abstract fun onItemSelected(type: Int)
    abstract fun onEmptyStateAction()

    /**
     * This is the only place binding is assigned. Setting the view lifecycle owner lets the
     * layout's data bindings follow the view rather than the fragment.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToolbarListBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding there is no toolbar or list to set up, so nothing is observed.
        if (!::binding.isInitialized) {
            return
        }

        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        val listAdapter = MapListAdapter(
            viewModel,
            viewLifecycleOwner,
            AlertServiceCallback(this, 0)
        )
        binding.listView.apply {
            adapter = listAdapter
            // With no item animator, rows are redrawn in place when the list changes.
            itemAnimator = null
        }

        // Each new currentState value goes through ListObserver and SwitchCallback to listAdapter.
        // Observing with viewLifecycleOwner ends this when the view is destroyed.
        viewModel.currentState.observe(
            viewLifecycleOwner,
            ListObserver(9, SwitchCallback(6, listAdapter))
        )

        // AlertServiceCallback is built with a different integer for each registration: 0 for the
        // adapter, 1 and 2 for these two events.
        viewModel.showEnterGeoFenceEditEvent.observe(
            viewLifecycleOwner,
            OneShotObserver(AlertServiceCallback(this, 1))
        )

        viewModel.onSelectThisFenceEvent.observe(
            viewLifecycleOwner,
            OneShotObserver(AlertServiceCallback(this, 2))
        )
    }
}

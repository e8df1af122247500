/*
 * Base screen that fills a list from the view model's primaryData and passes two other view-model
 * streams on to the subclass hooks onItemSelected and onRefresh. onCreateView inflates the binding
 * and hands it the view model. onViewCreated then sets up the list's adapter and divider and
 * registers the observers.
 */
package hmns.global.ui.pages.emergencyremotecontrol

import app.map.viewmodel.MultiTypeListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.ui.binding.ProfileBinding
import app.util.DrawableLoader
import app.vm.EmergencyRemoteControlViewModel
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

abstract class UxEmergencyRemoteControlFragment : UxBaseFragment() {

    lateinit var binding: ProfileBinding
    /**
     * Scoped to this fragment because ownerProducer returns this, so the binding, the adapter and
     * the observers below all share one instance.
     */
    val viewModel: EmergencyRemoteControlViewModel by viewModels(ownerProducer = { this })

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileBinding.inflate(inflater).apply {
            this.viewModel = this@UxEmergencyRemoteControlFragment.viewModel
            // With a lifecycle owner set, the binding's expressions follow LiveData values for as
            // long as the view lives.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized) {
            // Set up the toolbar
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)

            binding.listView.apply {
                val adapter = MultiTypeListAdapter(viewModel, viewLifecycleOwner)
                this.adapter = adapter
                addItemDecoration(
                    DividerItemDecoration(
                        drawable = DrawableLoader.getDrawable(context, R.drawable.divider_vertical),
                        paddingStart = e_2.s(context, 16f).toInt(),
                        paddingEnd = e_2.s(context, 16f).toInt()
                    )
                )

                viewModel.primaryData.observe(viewLifecycleOwner, adapter::emitValue)
            }
        }

        // These observers are registered outside the binding check, so the hooks are wired even
        // when the list setup is skipped. Each secondaryData value is handed on as the selected
        // item.
        viewModel.secondaryData.observe(viewLifecycleOwner, OneShotObserver(::onItemSelected))
        viewModel.tertiaryData.observe(viewLifecycleOwner, OneShotObserver {
            onRefresh()
        })
    }

    abstract fun onItemSelected(item: UxEmergencyRemoteControlItem)

    abstract fun onRefresh()
}

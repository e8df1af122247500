/*
 * Base EV service list screen: it inflates a layout with a toolbar and a list, fills the list from
 * the view model's state and reports a tapped row to the subclass through onItemSelected. The view
 * model is reached through a public Lazy, viewModelLazy, and a private property delegated to it,
 * so both refer to one fragment-scoped instance.
 */
package hmns.global.ui.pages.evservice

import app.map.viewmodel.RouteListAdapter
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.DividerItemDecoration
import com.bumptech.glide.d_2
import app.ui.binding.ToolbarBinding2
import app.util.DrawableLoader
import ev.EvServiceItem
import app.ev.viewmodel.SingleLiveDataViewModel
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

abstract class UxEvServiceFragment : UxBaseFragment() {

    lateinit var binding: ToolbarBinding2
    val viewModelLazy: Lazy<SingleLiveDataViewModel> = viewModels(ownerProducer = { this })
    private val viewModel: SingleLiveDataViewModel by viewModelLazy

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToolbarBinding2.inflate(inflater).apply {
            // Creates the view model before the binding gets its lifecycle owner
            this@UxEvServiceFragment.viewModel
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
                // Each row is built from R.layout.list_item, and a tapped EvServiceItem goes
                // straight to onItemSelected.
                val adapter = RouteListAdapter(viewLifecycleOwner, R.layout.list_item, 69) { item: EvServiceItem ->
                    onItemSelected(item)
                }
                this.adapter = adapter
                // When getDrawable yields null, the list is shown with no divider.
                DrawableLoader.getDrawable(context, R.drawable.divider_vertical)?.let { drawable ->
                    addItemDecoration(DividerItemDecoration(drawable, false, h_2.f(context, 24f), h_2.f(context, 24f)))
                }
                // Each state value is handed to the adapter, and updates stop once the view is
                // destroyed.
                viewModel.state.observe(viewLifecycleOwner, adapter::emitValue)
            }
        }
    }

    abstract fun onItemSelected(item: EvServiceItem)
}

/*
 * Sets up a screen with a back-arrow toolbar over a divided list whose rows come from an
 * AppViewModel scoped to this fragment, and leaves the handling of each row to subclasses.
 * onCreateView stores the binding first. onViewCreated then builds a RouteListAdapter whose row
 * callback forwards each ProvideInfoEvent to the abstract onEvent, and subscribes that adapter to
 * viewModel.data through ListActionHandler. The binding and the observer both follow the view
 * lifecycle, not the fragment's.
 */
package hmns.global.ui.pages.main.more.providerinformation

import app.map.viewmodel.RouteListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.ToolbarListBinding
import app.base.DividerItemDecoration
import hmns.global.BR
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.common.dp
import hmns.global.ui.common.setupToolbar
import app.viewmodel.AppViewModel
import app.viewmodel.ListActionHandler
import app.viewmodel.ProvideInfoEvent
import app.util.DrawableLoader

abstract class UxProvideInformationFragment : UxBaseFragment() {
    val viewModel by viewModels<AppViewModel>()
    lateinit var binding: ToolbarListBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToolbarListBinding.inflate(inflater).apply {
            // Lets the layout's data-binding expressions observe LiveData only while the view
            // exists, not for the whole life of the fragment.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView is final and always assigns binding, so this guard only keeps the method
        // from throwing UninitializedPropertyAccessException if it runs without a created view.
        if (!::binding.isInitialized) return
        binding.toolbar.run {
            setupToolbar(
                fragment = this@UxProvideInformationFragment, toolbar = this,
                displayHomeEnabled = true,
                res = R.drawable.vd_ic_arrow_back
            )
        }
        val listAdapter = RouteListAdapter(
            viewLifecycleOwner,
            R.layout.item_text, BR.noti
        ) { event: ProvideInfoEvent -> onEvent(event) }
        binding.recyclerView.run {
            adapter = listAdapter
            // If the drawable cannot be loaded (null), the list is still shown, just without
            // dividers.
            DrawableLoader.getDrawable(context, R.drawable.vd_list_divider_stroke)?.let { drawable ->
                addItemDecoration(DividerItemDecoration(drawable, context.dp(24f), context.dp(24f)))
            }
        }
        viewModel.data.observe(viewLifecycleOwner, ListActionHandler(listAdapter))
    }

    abstract fun onEvent(event: ProvideInfoEvent)

    /** Opens the page of the entry [event] ([onEvent]), in the call form the list's row action uses. */
    fun openInformation(event: ProvideInfoEvent) = onEvent(event)
}

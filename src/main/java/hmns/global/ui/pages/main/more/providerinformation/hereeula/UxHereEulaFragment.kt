/*
 * Base for a toolbar-and-list page whose rows are the items of a HereEulaViewModel scoped to this
 * fragment. onCreateView inflates and stores the binding. onViewCreated then sets up the
 * back-arrow toolbar, attaches a MultiTypeListAdapter, and passes every emission of items to it
 * with submitList. The view model is exposed as a Lazy so subclasses can reach it, and it is only
 * created on first access.
 */
package hmns.global.ui.pages.main.more.providerinformation.hereeula

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import databinding.ListToolbarBinding
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.common.setupToolbar
import app.dashboard.adapter.MultiTypeListAdapter
import eula.HereEulaViewModel

abstract class UxHereEulaFragment : UxBaseFragment() {
    // The EULA files the subclass lists go into the view model's items (LambdaDispatcher 16).
    val viewModelLazy: Lazy<HereEulaViewModel> = viewModels()
    /**
     * Reads through the Lazy, so the first read creates the view model and later reads return that
     * same instance.
     */
    private val viewModel: HereEulaViewModel get() = viewModelLazy.value
    lateinit var binding: ListToolbarBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListToolbarBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) return
        binding.toolbar.run {
            setupToolbar(
                fragment = this@UxHereEulaFragment, toolbar = this,
                displayHomeEnabled = true,
                res = R.drawable.vd_ic_arrow_back
            )
        }
        val adapter = MultiTypeListAdapter(viewLifecycleOwner, 1)
        binding.recyclerView.adapter = adapter
        // Because it is observed with the view lifecycle, this observer is removed when the view
        // is destroyed, so a re-created view does not add a second one.
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}

package hmns.global.ui.special.bravovio

import app.map.viewmodel.MultiTypeListAdapter
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.ListWithToolbarBinding
import com.bumptech.glide.d_2
import app.util.DrawableLoader
import hmns.global.ui.common.UxBaseFragment
import app.viewmodel5.SecondaryViewModel
import app.base.DividerItemDecoration
import app.base.OneShotObserver

/**
 * Subclasses only decide what an item click does; layout, divider and observers are fixed here.
 */
abstract class UxBravoVioFragment : UxBaseFragment() {
    /** The screen's view model, as the list mapper reaches it (through the delegate). */
    val viewModelDelegate = viewModels<SecondaryViewModel>()
    private val viewModel by viewModelDelegate
    lateinit var binding: ListWithToolbarBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListWithToolbarBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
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
        // The adapter follows the view lifecycle, not the fragment's, so it stops observing when
        // the view is destroyed.
        val adapter = MultiTypeListAdapter(viewModel, viewLifecycleOwner)
        binding.itemList.apply {
            this.adapter = adapter
            // The divider is added only when the drawable loads; a null result leaves the list
            // without dividers.
            DrawableLoader.getDrawable(context, 2131231892)?.let {
                addItemDecoration(
                    DividerItemDecoration(
                        it,
                        h_2.f(context, 24f),
                        h_2.f(context, 24f),
                        2,
                    )
                )
            }
        }
        // Every loading change reaches the adapter, including repeats after the view is recreated.
        viewModel.loadingState.observe(viewLifecycleOwner) { adapter.toggleLoadingState(it) }
        // Errors and item clicks go through OneShotObserver while loading state uses a plain
        // observer: a clicked row opens its item, anything else is shown as a message.
        viewModel.errorState.observe(viewLifecycleOwner, OneShotObserver<Any?> { if (it is UxBravoVioItem) onItemClick(it) else showToast(it) })
    }

    abstract fun onItemClick(item: UxBravoVioItem)
}

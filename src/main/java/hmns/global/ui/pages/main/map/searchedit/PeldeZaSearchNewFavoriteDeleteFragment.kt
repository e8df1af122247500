package hmns.global.ui.pages.main.map.searchedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import com.bumptech.glide.d_2
import app.ui.binding.CheckBoxBinding2
import app.map.favorite.FavoriteViewModel
import app.map.favorite.SearchEditAdapter
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

/**
 * Subclasses supply the selection callbacks below. Items and checked items are always read from
 * viewModel at the moment an event fires.
 */
abstract class PeldeZaSearchNewFavoriteDeleteFragment : UxBaseFragment() {
    lateinit var binding: CheckBoxBinding2
    lateinit var recyclerViewAdapter: SearchEditAdapter

    val viewModel: FavoriteViewModel by viewModels()

    /**
     * Always returns false. isSelectionMode runs only for its side effects, and its result is
     * dropped.
     */
    final override fun isFullScreen(): Boolean {
        runAction { isSelectionMode() }
        return false
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CheckBoxBinding2.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PeldeZaSearchNewFavoriteDeleteFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        d_2.Z(this, binding.toolbar, true, R.drawable.ic_x_24, 8)

        recyclerViewAdapter = SearchEditAdapter(viewModel, viewLifecycleOwner)

        binding.recyclerView.apply {
            // With no item animator, check-state changes redraw in place without change
            // animations.
            itemAnimator = null

            val dividerItemDecoration = DividerItemDecoration(
                drawable = ContextCompat.getDrawable(context, R.drawable.divider_horizontal_line_20_thin),
                false
            )
            addItemDecoration(dividerItemDecoration)

            adapter = recyclerViewAdapter
        }
        with(viewModel) {
            // Passes the current checked list along with the new item list; either may be null.
            items.observe(viewLifecycleOwner) { list ->
                this@PeldeZaSearchNewFavoriteDeleteFragment.onSelectionChanged(
                    list,
                    viewModel.checkedItems.value
                )
            }

            // The checked list is read when the delete request fires, not when the check was made.
            deleteRequested.observe(viewLifecycleOwner, OneShotObserver { v: Unit? ->
                this@PeldeZaSearchNewFavoriteDeleteFragment.showDeleteList(
                    viewModel.checkedItems.value
                )
            })
            // A select-all toggle re-runs the same callback with both current lists, so subclasses
            // handle select-all and item changes in one place.
            selectAllChecked.observe(viewLifecycleOwner) {
                this@PeldeZaSearchNewFavoriteDeleteFragment.onSelectionChanged(
                    viewModel.items.value,
                    viewModel.checkedItems.value
                )
            }
            editRequested.observe(viewLifecycleOwner, OneShotObserver { v: Unit? ->
                this@PeldeZaSearchNewFavoriteDeleteFragment.isSelectionMode()
            })
        }
    }

    // Runs the action and always reports the event as not consumed.
    fun runAction(action: () -> Unit): Boolean {
        action()
        return false
    }

    abstract fun onSelectionChanged(
        items: ArrayList<*>?,
        checkedItems: ArrayList<*>?,
    )

    abstract fun isSelectionMode(): Boolean

    abstract fun showDeleteList(checkedItems: ArrayList<*>?)
}

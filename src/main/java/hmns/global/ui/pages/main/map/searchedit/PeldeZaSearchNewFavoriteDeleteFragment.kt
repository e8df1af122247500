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
import app.map.favorite.FavoriteDeleteCallback
import app.map.favorite.FavoriteEditItem
import app.map.favorite.FavoriteViewModel
import app.mainmap.SearchPoiItem
import app.map.favorite.SearchEditAdapter
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

/**
 * Subclasses supply the delete callbacks below; the rows' checked states are read from the list
 * when the delete is confirmed.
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
        // The rows, the row checks, select-all and the delete button go to the screen's delete
        // callback (FavoriteDeleteCallback tags: 0 list, 1 selection state, 2 select all, 5 popup).
        with(viewModel) {
            items.observe(viewLifecycleOwner) { list ->
                FavoriteDeleteCallback(this@PeldeZaSearchNewFavoriteDeleteFragment, 0).invoke(list)
            }
            deleteRequested.observe(viewLifecycleOwner, OneShotObserver { _: Unit? ->
                FavoriteDeleteCallback(this@PeldeZaSearchNewFavoriteDeleteFragment, 1).invoke(null)
            })
            selectAllChecked.observe(viewLifecycleOwner) { checked ->
                FavoriteDeleteCallback(this@PeldeZaSearchNewFavoriteDeleteFragment, 2).invoke(checked)
            }
            editRequested.observe(viewLifecycleOwner, OneShotObserver { _: Unit? ->
                FavoriteDeleteCallback(this@PeldeZaSearchNewFavoriteDeleteFragment, 5).invoke(null)
            })
        }
    }

    // Runs the action and always reports the event as not consumed.
    fun runAction(action: () -> Unit): Boolean {
        action()
        return false
    }

    /** Deletes the checked favourites and the checked registered points (navi sync mode). */
    abstract fun onSelectionChanged(
        selectedFavorites: ArrayList<FavoriteEditItem>,
        selectedShortcuts: ArrayList<FavoriteEditItem>
    )

    abstract fun isSelectionMode(): Boolean

    abstract fun showDeleteList(list: ArrayList<SearchPoiItem>)
}

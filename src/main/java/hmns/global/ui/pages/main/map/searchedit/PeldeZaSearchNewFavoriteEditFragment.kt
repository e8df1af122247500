package hmns.global.ui.pages.main.map.searchedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.ui.binding.ButtonBarBinding
import app.map.favorite.FavoriteEditAdapter
import app.map.favorite.FavoriteEditCallback
import app.map.favorite.FavoriteEditDragCallback
import app.map.favorite.FavoriteEditItem
import app.map.favorite.SearchEditViewModel
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

/**
 * Subclasses act on the events below. fromItem and toItem are read from viewModel when the move
 * event fires.
 */
abstract class PeldeZaSearchNewFavoriteEditFragment : UxBaseFragment() {
    lateinit var binding: ButtonBarBinding
    lateinit var recyclerViewAdapter: FavoriteEditAdapter

    val viewModel: SearchEditViewModel by viewModels()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonBarBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PeldeZaSearchNewFavoriteEditFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        d_2.Z(this, binding.toolbar, true, R.drawable.ic_x_24, 8)

        // The callback receives this fragment. One ItemTouchHelper is both attached to the list
        // and handed to the adapter, so they share the same drag helper.
        val recyclerViewDragCallback = FavoriteEditDragCallback(this)
        val itemTouchHelper = ItemTouchHelper(recyclerViewDragCallback)

        recyclerViewAdapter = FavoriteEditAdapter(viewModel, viewLifecycleOwner, itemTouchHelper)

        binding.itemList.apply {
            // With no item animator, moved rows redraw in place.
            itemAnimator = null

            itemTouchHelper.attachToRecyclerView(this)

            val dividerItemDecoration = DividerItemDecoration(
                drawable = ContextCompat.getDrawable(context, R.drawable.divider_horizontal_line_20_thin),
                false,
                paddingStart = e_2.t(context, 24),
                paddingEnd = e_2.t(context, 24),
            )
            addItemDecoration(dividerItemDecoration)

            adapter = recyclerViewAdapter
        }

        with(viewModel) {
            // Each result emission reports the view model's current pair, once both sides are set.
            resultLiveData.observe(viewLifecycleOwner) {
                val from = viewModel.fromItem
                val to = viewModel.toItem
                if (from != null && to != null) {
                    this@PeldeZaSearchNewFavoriteEditFragment.onItemsMoved(from, to)
                }
            }
            // The screen's handlers in the order of FavoriteEditCallback's kinds: the delete button (shown while a row
            // holds a place) opens the delete screen (1), the add button adds a registered point (2), and a row's tap
            // carries its row (3).
            closeLiveData.observe(viewLifecycleOwner, OneShotObserver(FavoriteEditCallback(this@PeldeZaSearchNewFavoriteEditFragment, 1)))
            loadingLiveData.observe(viewLifecycleOwner, OneShotObserver(FavoriteEditCallback(this@PeldeZaSearchNewFavoriteEditFragment, 2)))
            errorLiveData.observe(viewLifecycleOwner, OneShotObserver(FavoriteEditCallback(this@PeldeZaSearchNewFavoriteEditFragment, 3)))
        }
    }

    /** A row was picked up for dragging: the screen's tick ([onAddClicked]). */
    fun getRenalCode() = onAddClicked()

    abstract fun onAddClicked()

    abstract fun onItemClicked(clickedItem: FavoriteEditItem)

    abstract fun onItemsMoved(
        fromItem: FavoriteEditItem,
        toItem: FavoriteEditItem,
    )

    abstract fun isEditMode(): Boolean

    abstract fun isItemSelected(item: FavoriteEditItem): Boolean

    abstract fun onDeleteClicked()

    abstract fun onSaveClicked()
}

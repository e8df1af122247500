/*
 * List adapter shared by two edit screens, where the constructor used fixes mode (0 for a
 * SearchEditViewModel, 1 for a HomeEditViewModel) and every override branches on it. In mode 0
 * rows are FavoriteEditItems, classified by whether they carry a searchPoiItem and built as home,
 * work or search item holders. In mode 1 every row uses the sitemap select layout in an
 * ItemViewHolder. touchHelper is kept here so RowTouchListener can start drags through it.
 */
package app.map.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.x_2
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.G_2
import androidx.recyclerview.widget.P_2
import androidx.recyclerview.widget.y0_2
import app.base.BaseViewModel
import app.base.BindingViewHolder2
import databinding.RowFavoriteSitemapSelectBinding
import databinding.RowSearchFavoriteEditSearchItemBinding
import databinding.RowShareRecommendAddHomeBinding
import databinding.RowShareRecommendAddWorkBinding
import hmns.global.R
import app.map.search.ItemViewHolder
import app.home.edit.HomeEditViewModel

class FavoriteEditAdapter : P_2 {

    constructor(viewModel: SearchEditViewModel, lifecycleOwner: LifecycleOwner, touchHelper: androidx.recyclerview.widget.ItemTouchHelper) {
        this.mode = 0
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        this.touchHelper = touchHelper
    }

    constructor(viewModel: HomeEditViewModel, lifecycleOwner: LifecycleOwner, touchHelper: androidx.recyclerview.widget.ItemTouchHelper) {
        this.mode = 1
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        this.touchHelper = touchHelper
    }

    // 0: favorite edit list, 1: main status edit list
    val mode: Int

    /**
     * Typed as BaseViewModel; mode 0 code casts it to SearchEditViewModel, which matches because
     * only the first constructor sets mode 0.
     */
    val viewModel: BaseViewModel

    val lifecycleOwner: LifecycleOwner

    val touchHelper: androidx.recyclerview.widget.ItemTouchHelper

    /** The status rows the list shows now (mode 1). */
    val items: List<app.main2.HomeStatusItem>
        get() = (e as List<*>).filterIsInstance<app.main2.HomeStatusItem>()

    /**
     * Mode 0 example: an item whose searchPoiItem is null gives 0, and one with a searchPoiItem
     * gives 1; mode 1 defers to the superclass.
     */
    override fun e(position: Int): Int {
        return when (mode) {
            0 -> if (((e as List<*>)[position] as FavoriteEditItem).searchPoiItem == null) 0 else 1
            else -> super.e(position)
        }
    }

    /**
     * Mode 0 casts each element to FavoriteEditItem before bind, so an element of another type
     * throws here; mode 1 passes the element on unchanged.
     */
    override fun l(holder: y0_2, position: Int) {
        when (mode) {
            0 -> (holder as BindingViewHolder2).bind((e as List<*>)[position] as FavoriteEditItem)
            else -> (holder as BindingViewHolder2).bind((e as List<*>)[position])
        }
    }

    /**
     * Mode 0 picks the layout by viewType; mode 1 ignores viewType and always builds the sitemap
     * select row.
     */
    override fun n(parent: ViewGroup, viewType: Int): y0_2 {
        return when (mode) {
            0 -> {
                // View type 0: home row, 2: work row, any other: search item row
                when (viewType) {
                    0 -> DataBindingItemViewHolder(
                        x_2.Q(
                            LayoutInflater.from(parent.context),
                            R.layout.row_share_recommend_add_home,
                            parent,
                            false,
                            null
                        ) as RowShareRecommendAddHomeBinding,
                        lifecycleOwner
                    )
                    // Work row. Any viewType besides 0 and 2, including 1, falls through to the
                    // search item row below, which gets this adapter for drag handling.
                    2 -> DataBindingItemViewHolder(
                        x_2.Q(
                            LayoutInflater.from(parent.context),
                            R.layout.row_share_recommend_add_work,
                            parent,
                            false,
                            null
                        ) as RowShareRecommendAddWorkBinding,
                        lifecycleOwner
                    )
                    else -> FavoriteItemViewHolder(
                        this@FavoriteEditAdapter,
                        x_2.Q(
                            LayoutInflater.from(parent.context),
                            R.layout.row_search_favorite_edit_search_item,
                            parent,
                            false,
                            null
                        ) as RowSearchFavoriteEditSearchItemBinding,
                        viewModel as SearchEditViewModel,
                        lifecycleOwner
                    )
                }
            }
            else -> {
                // Mode 1 rows get this adapter but no lifecycle owner or view model.
                ItemViewHolder(
                    this@FavoriteEditAdapter,
                    x_2.Q(
                        LayoutInflater.from(parent.context),
                        R.layout.row_favorite_sitemap_select,
                        parent,
                        false,
                        null
                    ) as RowFavoriteSitemapSelectBinding
                )
            }
        }
    }
}

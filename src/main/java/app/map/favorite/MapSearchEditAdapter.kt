/*
 * Adapter for the search edit list in two forms, set by type. Type 0 rows show a checkbox whose
 * changes go to CheckedChangeListener type 0. Other types show a delete button handled by
 * SearchEditClickListener type 2. The diff callback is ItemDiffCallback 11 for type 1 and 10
 * otherwise. n and l must branch on type the same way, because l casts the holder to the class n
 * built for that type.
 */
package app.map.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.x_2
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.P_2
import androidx.recyclerview.widget.y0_2
import app.diff.ItemDiffCallback
import databinding.RowMapSearchFavoriteEditBinding
import databinding.RowMapSearchFavoriteEditDeleteBinding
import hmns.global.R

class MapSearchEditAdapter(
    viewModel: SearchNaviSyncViewModel,
    lifecycleOwner: LifecycleOwner,
    // 0: checkbox rows, any other: delete button rows
    private val type: Int
) : P_2(
    if (type == 1) ItemDiffCallback<Any>(11) else ItemDiffCallback<Any>(10)
) {

    val viewModel: SearchNaviSyncViewModel

    val lifecycleOwner: LifecycleOwner

    init {
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * v(position) must be a SearchEditItem. The listener is set again on every bind, so it refers
     * to the holder now being bound.
     */
    override fun l(holder: y0_2, position: Int) {
        val searchEditItem = v(position) as SearchEditItem
        when (type) {
            0 -> {
                holder as MapSearchEditViewHolder
                holder.binding.apply {
                    setItem(searchEditItem)
                    checkBox.setOnCheckedChangeListener(CheckedChangeListener(0, holder))
                }
            }
            else -> {
                holder as MapSearchEditButtonViewHolder
                holder.binding.apply {
                    setItem(searchEditItem)
                    deleteButton.setOnClickListener(SearchEditClickListener(2, searchEditItem, holder))
                    L()
                }
            }
        }
    }

    /**
     * viewType is not consulted, so one adapter produces only one row kind; each holder gets the
     * adapter's view model and lifecycle owner.
     */
    override fun n(parent: ViewGroup, viewType: Int): y0_2 {
        val lifecycleOwner = lifecycleOwner
        val viewModel = viewModel
        return when (type) {
            0 -> MapSearchEditViewHolder(
                x_2.Q(
                    LayoutInflater.from(parent.context),
                    R.layout.row_map_search_favorite_edit,
                    parent,
                    false,
                    null
                ) as RowMapSearchFavoriteEditBinding,
                viewModel,
                lifecycleOwner
            )
            else -> MapSearchEditButtonViewHolder(
                x_2.Q(
                    LayoutInflater.from(parent.context),
                    R.layout.row_map_search_favorite_edit_delete,
                    parent,
                    false,
                    null
                ) as RowMapSearchFavoriteEditDeleteBinding,
                viewModel,
                lifecycleOwner
            )
        }
    }
}

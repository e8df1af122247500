/*
 * Adapts one list of search items to a RecyclerView, where the constructor's viewType sets the
 * kind of the whole list rather than a per-row type. The list kind picks the diff callback in the
 * companion. For kinds 2 and 3, getItemViewType derives a row type from each
 * UxSearchNaviSyncFavoriteSectionItem: 2 for an empty message, 1 for a section header and 0 for an
 * ordinary row. onCreateViewHolder builds a layout and holder from the list kind and the row type,
 * and onBindViewHolder casts the holder and item back along the same branches, so the three
 * methods must change together. Each holder receives the shared view model and lifecycle owner.
 */
package app.map.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindableViewHolder
import app.zalvono.events.RemoteItemDiffCallback
import app.diff.ItemDiffCallback
import app.mainmap.MainMapViewModel2
import app.mainmap.SearchPoiItem
import app.mainmap.UxSearchNaviSyncFavoriteSectionItem
import app.ui.binding.ActionRowBinding
import app.ui.binding.DetailBinding10
import app.ui.binding.ListItemBinding
import app.ui.binding.PropertyBinding
import app.ui.binding.RouteEditItemBinding
import app.ui.binding.StatsBinding2
import app.peldeza.BindingViewHolder
import app.peldeza.MapSearchEditViewHolder
import app.peldeza.MapSearchViewHolder

/**
 * Kinds 0 and 1 use one row layout; kinds 2 and 3 mix headers, empty-message rows and entries. Any
 * kind other than 0, 1 or 2 follows kind 3 when creating and binding, but getItemViewType gives
 * all its rows type 0 and it gets a different diff callback from kind 3.
 */
class MapSearchAdapter(
    peldeZaSearchViewModel: MainMapViewModel2,
    lifecycleOwner: LifecycleOwner,
    val viewType: Int
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallbackFor(viewType)) {
    /**
     * Kept so onCreateViewHolder can pass the same view model to every holder it builds.
     */
    val viewModel: MainMapViewModel2 = peldeZaSearchViewModel
    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    /**
     * Kinds 2 and 3 use the same rule, and an empty message outranks the section flag: an item
     * with emptyMessage set and isSection true still gives 2. Other kinds use RecyclerView's
     * default, which is 0 for every row.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = this.viewType
        if (viewType == 2) {
            if ((getItem(position) as UxSearchNaviSyncFavoriteSectionItem).emptyMessage != null) {
                return 2
            } else {
                return if ((getItem(position) as UxSearchNaviSyncFavoriteSectionItem).isSection) 1 else 0
            }
        } else if (viewType == 3) {
            return if ((getItem(position) as UxSearchNaviSyncFavoriteSectionItem).emptyMessage != null) 2 else (if ((getItem(
                    position
                ) as UxSearchNaviSyncFavoriteSectionItem).isSection
            ) 1 else 0)
        }
        return super.getItemViewType(position)
    }

    /**
     * Kind 0 passes the item to the holder's own bind method and kind 1 expects AutoSuggestString
     * items. Every other kind expects UxSearchNaviSyncFavoriteSectionItem, and any other item
     * class throws a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = this.viewType
        if (viewType == 0) {
            (holder as BindableViewHolder).bind(getItem(position))
        } else if (viewType == 1) {
            val item = getItem(position) as app.mainmap.AutoSuggestString
            (holder as SearchBindingViewHolder).binding.setItem(item)
        } else if (viewType == 2) {
            val section = getItem(position) as UxSearchNaviSyncFavoriteSectionItem
            // Section header. The title and the subtitle's visibility depend on the ordinal of
            // searchListSyncType. Ordinal 0 hides the subtitle while the view model's
            // isSearchSuppressed is set, ordinal 1 shows it only when the popup's favorite list
            // has items, and ordinal 2 always hides it. Ordinals 0 and 2 use the same title
            // string. Any other ordinal leaves the title and subtitle as the recycled view last
            // had them.
            if (getItemViewType(position) == 1) {
                val itemViewHolder = holder as SearchEditViewHolder
                val binding = itemViewHolder.binding
                binding.setItemState(section)
                val type = section.searchListSyncType.ordinal
                val context = itemViewHolder.context
                val titleView = binding.titleView
                val subtitleView = binding.subtitleView
                val viewModel = itemViewHolder.viewModel

                if (type == 0) {
                    subtitleView.setVisibility(if (viewModel.isSearchSuppressed) View.GONE else View.VISIBLE)
                    titleView.setText(context.getString(2131887472))
                } else if (type == 1) {
                    // popupLive must hold a value before an ordinal-1 header is bound, because the
                    // !! throws a NullPointerException on null.
                    val syncList = viewModel.popupLive.value!!
                    subtitleView.setVisibility(if (!syncList.favoriteList.items.isEmpty()) View.VISIBLE else View.GONE)
                    titleView.setText(context.getString(2131887361))
                } else if (type == 2) {
                    subtitleView.setVisibility(View.GONE)
                    titleView.setText(context.getString(2131887472))
                }
            } else if (getItemViewType(position) == 2) {
                // Empty-message row: the binding receives the item, and this method sets nothing
                // else.
                val emptyViewHolder = holder as LifecycleViewHolder
                emptyViewHolder.binding.setItemState(section)
            } else {
                val itemViewHolder = holder as SearchViewModelViewHolder
                val binding = itemViewHolder.binding
                binding.setViewModel(section)
                val favoriteItem = section.favoriteItem
                val nameText = binding.nameTextView
                val favoriteNameText = binding.favoriteNameTextView
                // With a favorite name and d() above 1, the name line shows the favorite name and
                // the second line shows the place name. Otherwise only the place name shows. For
                // example, favoriteName "Home" with name "Main St" puts "Home" first and "Main St"
                // beneath.
                if (favoriteItem != null) {
                    if (favoriteItem.favoriteName != null && itemViewHolder.d() > 1) {
                        nameText.setText(favoriteItem.favoriteName)
                        favoriteNameText.setText(favoriteItem.name)
                        favoriteNameText.setVisibility(View.VISIBLE)
                    } else {
                        nameText.setText(favoriteItem.name)
                        favoriteNameText.setVisibility(View.GONE)
                    }
                }
                // When adapterPosition is set, it overrides the texts chosen above. Positions 0
                // and 1 hide the second line and replace the name and station texts with fixed
                // strings. Positions 2 to 4 show the favorite name, or a fixed label for that
                // slot, above the place name. Any other position, including a negative one, shows
                // the favorite name on one line, or the place name when the favorite name is
                // empty.
                section.adapterPosition?.let { pos ->
                    val stationTextView = binding.stationTextView
                    when (pos) {
                        0 -> {
                            favoriteNameText.setVisibility(View.GONE)
                            nameText.setText(stationTextView.getContext().getString(2131887467))
                            stationTextView.setText(stationTextView.getContext().getString(2131887457))
                        }

                        1 -> {
                            favoriteNameText.setVisibility(View.GONE)
                            nameText.setText(stationTextView.getContext().getString(2131887468))
                            stationTextView.setText(stationTextView.getContext().getString(2131887458))
                        }

                        2, 3, 4 -> {
                            favoriteNameText.setVisibility(View.VISIBLE)
                            // A null favorite item or null favorite name becomes an empty string,
                            // so both fall back to the slot label. For example, position 3 with no
                            // favorite name shows the middle one of the three fixed labels.
                            val favoriteName = favoriteItem?.favoriteName ?: ""
                            favoriteNameText.setText(
                                if (favoriteName.isEmpty())
                                    stationTextView.getContext().getString(if (pos == 2) 2131887425 else if (pos == 3) 2131887426 else 2131887427)
                                else
                                    favoriteName
                            )
                            nameText.setText(favoriteItem?.name)
                        }

                        else -> {
                            favoriteNameText.setVisibility(View.GONE)
                            val favoriteName = favoriteItem?.favoriteName ?: ""
                            nameText.setText(
                                if (favoriteName.isEmpty()) favoriteItem?.name else favoriteName
                            )
                        }
                    }
                }
            }
        } else {
            // Kind 3 and every kind not handled by the branches above.
            val section = getItem(position) as UxSearchNaviSyncFavoriteSectionItem
            // Unlike kind 2, only ordinals 0 and 1 are handled here, so an ordinal-2 header keeps
            // its previous title and subtitle.
            if (getItemViewType(position) == 1) {
                val itemViewHolder = holder as MapSearchEditViewHolder
                val binding = itemViewHolder.binding
                binding.setItemState(section)
                val type = section.searchListSyncType.ordinal
                val context = itemViewHolder.context
                val titleView = binding.titleView
                val subtitleView = binding.subtitleView
                val viewModel = itemViewHolder.viewModel

                if (type == 0) {
                    subtitleView.setVisibility(if (viewModel.isSearchSuppressed) View.GONE else View.VISIBLE)
                    titleView.setText(context.getString(2131887472))
                } else if (type == 1) {
                    val syncList = viewModel.popupLive.value!!
                    subtitleView.setVisibility(if (syncList.favoriteList.items.isEmpty()) View.GONE else View.VISIBLE)
                    titleView.setText(context.getString(2131887361))
                }
            } else if (getItemViewType(position) == 2) {
                val emptyViewHolder = holder as BindingViewHolder
                emptyViewHolder.binding.setItemState(section)
            } else {
                val itemViewHolder = holder as MapSearchViewHolder
                val binding = itemViewHolder.binding
                binding.setRouteSummary(section)
                val durationText = binding.durationText
                // d() from 0 to 4 picks one of five fixed strings. Any other value leaves the text
                // the recycled view last showed.
                when (itemViewHolder.d()) {
                    0 -> durationText.setText(durationText.getContext().getString(2131887467))
                    1 -> durationText.setText(durationText.getContext().getString(2131887468))
                    2 -> durationText.setText(durationText.getContext().getString(2131887425))
                    3 -> durationText.setText(durationText.getContext().getString(2131887426))
                    4 -> durationText.setText(durationText.getContext().getString(2131887427))
                }
                val holderPosition = itemViewHolder.d()
                val favoriteItem = section.favoriteItem
                val summaryText = binding.infoText
                when (holderPosition) {
                    // The summary (the place's name) is set only when a favorite item exists.
                    0 -> if (favoriteItem != null) summaryText.setText(favoriteItem.name)
                    1 -> if (favoriteItem != null) summaryText.setText(favoriteItem.name)
                    2 -> if (favoriteItem != null) summaryText.setText(favoriteItem.name)
                    3 -> if (favoriteItem != null) summaryText.setText(favoriteItem.name)
                    4 -> if (favoriteItem != null) summaryText.setText(favoriteItem.name)
                }
                val stopsText = binding.stopsText
                // Hides the stops line (8 is View.GONE) when there is no favorite item or
                // stationInfo is empty. A null stationInfo keeps it visible (0 is View.VISIBLE),
                // because null == true is false.
                stopsText.setVisibility(
                    if (favoriteItem == null || (favoriteItem.stationInfo?.isEmpty() == true)) 8 else 0
                )
            }
        }
    }

    /**
     * Branches on the adapter's list kind first and on the row-type parameter second. The
     * parameter shadows the viewType property, so the property is read into currentViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        val lifecycleOwner = this.lifecycleOwner
        val viewModel = this.viewModel

        val currentViewType = this.viewType

        // Kinds 0 and 1 ignore the row type and always build the same holder.
        if (currentViewType == 0) {
            val binding = DataBindingUtil.inflate<ActionRowBinding>(inflater, 2131558824, parent, false)
            return ActionRowViewHolder(binding, viewModel, lifecycleOwner)
        } else if (currentViewType == 1) {
            val binding = DataBindingUtil.inflate<ListItemBinding>(inflater, 2131558794, parent, false)
            return SearchBindingViewHolder(binding, viewModel, lifecycleOwner)
        } else if (currentViewType == 2) {
            // Kinds 2 and 3 share the header and empty-message layouts. They differ in their
            // holder classes and in the layout for ordinary rows.
            if (viewType == 1) {
                val binding = DataBindingUtil.inflate<RouteEditItemBinding>(inflater, 2131558802, parent, false)
                // The header holder gets the parent's context, which binding later uses to look up
                // the title strings.
                return SearchEditViewHolder(binding, viewModel, lifecycleOwner, parent.getContext())
            } else if (viewType == 2) {
                val binding = DataBindingUtil.inflate<PropertyBinding>(inflater, 2131558800, parent, false)
                return LifecycleViewHolder(binding, lifecycleOwner)
            } else {
                val binding = DataBindingUtil.inflate<DetailBinding10>(inflater, 2131558801, parent, false)
                return SearchViewModelViewHolder(binding, viewModel, lifecycleOwner)
            }
        } else {
            if (viewType == 1) {
                val binding = DataBindingUtil.inflate<RouteEditItemBinding>(inflater, 2131558802, parent, false)
                return MapSearchEditViewHolder(binding, viewModel, lifecycleOwner, parent.getContext())
            } else if (viewType == 2) {
                val binding = DataBindingUtil.inflate<PropertyBinding>(inflater, 2131558800, parent, false)
                return BindingViewHolder(binding, lifecycleOwner)
            } else {
                val binding = DataBindingUtil.inflate<StatsBinding2>(inflater, 2131558725, parent, false)
                return MapSearchViewHolder(binding, viewModel, lifecycleOwner)
            }
        }
    }

    companion object {
        // Picks the diff callback for the adapter's list kind.
        fun diffCallbackFor(viewType: Int): DiffUtil.ItemCallback<Any> {
            // Only kind 3 gets RemoteItemDiffCallback. For ItemDiffCallback, kind 1 passes 5, kind
            // 2 passes 7, and kind 0 and every other value pass 6.
            return if (viewType == 0) {
                ItemDiffCallback(
                    6
                )
            } else if (viewType == 1) {
                ItemDiffCallback(5)
            } else if (viewType == 2) {
                ItemDiffCallback(
                    7
                )
            } else if (viewType != 3) {
                ItemDiffCallback(6)
            } else {
                RemoteItemDiffCallback(6)
            }
        }
    }
}

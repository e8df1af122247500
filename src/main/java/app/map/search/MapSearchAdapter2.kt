/*
 * Shows the map search list as three kinds of rows chosen per item: an empty-message row, a
 * section header or a result row. getItemViewType picks the kind, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder casts the holder back and fills it, so the
 * three methods must agree on the type constants. Headers take their texts from the shared view
 * model's live values at bind time rather than from the item alone. updateFavorite changes the
 * favourite flag on the listed items themselves and asks for those rows to be drawn again.
 */
package app.map.search

import app.diff.ItemDiffCallback
import app.mainmap.MainMapViewModel2
import app.mainmap.SearchNaviSyncSectionItem
import app.mainmap.SearchPoiItem
import app.ui.binding.AbstractCardBinding
import app.ui.binding.SettingsBindingBase
import app.ui.binding.TextTripleBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.t_2
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hmns.global.R

/**
 * List adapter for the map search screen: section headers, empty-state rows and result rows.
 */
class MapSearchAdapter2(
    val peldeZaSearchViewModel: MainMapViewModel2,
    val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    val isCompact: Boolean,
) : ListAdapter<SearchNaviSyncSectionItem, RecyclerView.ViewHolder>(ItemDiffCallback(8)) {

    override fun getItemViewType(position: Int): Int {
        val sectionItem = getItem(position)
        // An empty message wins over isSection: an item with both set is drawn as an empty-state
        // row, and only items with neither become result rows.
        return if (null != sectionItem.emptyMessage) {
            EMPTY_DATA_VIEW_TYPE
        } else if (sectionItem.isSection) {
            SECTION_ITEM_VIEW_TYPE
        } else {
            DATA_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionItem = getItem(position)
        // The casts below hold only because onCreateViewHolder built this holder for the same view
        // type.
        val type: Int = getItemViewType(position)
        when(type) {
            SECTION_ITEM_VIEW_TYPE -> {
                holder as SearchHeaderViewHolder
                holder.binding.viewModel = sectionItem
                // The first label is set only when favoriteLive holds a value and search is not
                // suppressed; otherwise the text from the layout or an earlier bind stays.
                holder.viewModel.favoriteLive.value?.run {
                    if (!holder.viewModel.isSearchSuppressed) {
                        // Ordinal 1 maps to the destination title, 2 to the station list title,
                        // and any other ordinal, 0 included, to the favourite title.
                        val resource: Int = when(sectionItem.subTitleType.ordinal) {
                            1 -> R.string.navi_destination
                            2 -> R.string.plugin_station_list_title
                            else -> R.string.app_bar_favorite_title
                        }
                        holder.binding.firstSectionText.text = holder.context.getString(resource)
                    }
                }
                val headLineText: View = holder.binding.secondSectionText
                val titleText: TextView = holder.binding.titleView
                val context = holder.context
                val live = holder.viewModel.popupLive
                val isCompact = holder.isCompact
                // Ordinals 0 and 1 read the saved place lists (popupLive); with no value there, the
                // headline and title of this header are left unchanged.
                when (sectionItem.searchListSyncType.ordinal) {
                    0 ->
                        live.value?.run {
                            if (isCompact) {
                                headLineText.visibility = View.VISIBLE
                                titleText.text = context.getString(R.string.simurg_recent_entire)
                            }
                            else {
                                val list = recentList
                                // Shown when any of the three recent lists has an entry: sizes 0,
                                // 2 and 0 sum to 2, so VISIBLE; all empty sum to 0, so GONE.
                                headLineText.visibility = if ( 0 < list.recentFavoriteList.size +
                                    list.recentDestinationList.size + list.recentSearchList.size
                                ) View.VISIBLE else View.GONE
                                titleText.text = context.getString(R.string.simurg_recent_list)
                            }
                        }
                    1 ->
                        live.value?.run {
                            headLineText.visibility = if (0 < recentList.appRecentList.size)
                                View.VISIBLE else View.GONE
                            titleText.text = context.getString(R.string.map_query_navi_last_list)
                        }
                    // Ordinal 2 does not read popupLive, so its headline is hidden and its title
                    // set even before the saved lists have a value.
                    2 -> {
                        headLineText.visibility = View.GONE
                        titleText.text = if (isCompact)
                            context.getString(R.string.simurg_recent_entire)
                        else context.getString(R.string.simurg_recent_list)
                    }
                }
                // Called last, after the header's texts and visibility are set.
                holder.updateExtendIcon()
            }
            EMPTY_DATA_VIEW_TYPE -> {
                holder as LifecycleBindingViewHolder
                holder.binding.settingsState = sectionItem
            }
            else ->  {
                holder as ViewModelViewHolder
                // Through its setter, which redraws the row (the field alone does not).
                holder.binding.setState(sectionItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // Each holder gets the shared view model and lifecycle owner; inflating with attach
            // false leaves adding the view to RecyclerView.
            SECTION_ITEM_VIEW_TYPE ->  SearchHeaderViewHolder(
                DataBindingUtil.inflate<AbstractCardBinding>(LayoutInflater.from(parent.context),
                    R.layout.layout_search_header,
                    parent,
                    false
                ),
                peldeZaSearchViewModel, lifecycleOwner, parent.context, isCompact)
            EMPTY_DATA_VIEW_TYPE -> LifecycleBindingViewHolder(
                DataBindingUtil.inflate<SettingsBindingBase>(LayoutInflater.from(parent.context),
                    R.layout.layout_settings_settable_state_details,
                    parent,
                    false),
                lifecycleOwner)
            else -> ViewModelViewHolder(
                DataBindingUtil.inflate<TextTripleBinding>(LayoutInflater.from(parent.context),
                    R.layout.layout_text_triple_line,
                    parent,
                    false),
                peldeZaSearchViewModel,
                lifecycleOwner
            )
        }
    }

    /** The rows of [item] take its new favourite state ([isAdded]) and are drawn again. */
    fun updateFavorite(item: SearchPoiItem, isAdded: Boolean) {
        // Every row is checked, so an item shown in several rows updates and redraws each of them;
        // a row matches by identity or by equals.
        for (position in 0 until itemCount) {
            val rowItem = getItem(position).recentItem
            if (rowItem != null && (rowItem === item || rowItem == item)) {
                // The flag is written on the list's own item, so the current list changes in place
                // and no new list is submitted.
                rowItem.isFavorite = isAdded
                notifyItemChanged(position)
            }
        }
    }

    companion object {
        /**
         * Values returned by getItemViewType and switched on in both other overrides; they must
         * stay distinct.
         */
        private const val DATA_VIEW_TYPE = 0
        private const val SECTION_ITEM_VIEW_TYPE = 1
        private const val EMPTY_DATA_VIEW_TYPE = 2
    }
}

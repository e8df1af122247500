/*
 * Shows rows of any type in a RecyclerView, with one fixed mode set at construction that picks
 * both the layout and how rows are bound. Only mode 3 has several row types, taken from the
 * ordinal of each UxMainStatusItem's type. Every other mode uses one row type. Modes 0–5 create
 * MultiTypeViewHolder rows and bind them through BindingViewHolder2. Any other mode shows numbered
 * charger search results in ItemViewHolder rows. Each bound row passes clicks to onItemClick with
 * its current item.
 */
package status

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder2
import app.zalvono.events.RemoteItemDiffCallback
import app.dashboard.adapter.MultiTypeViewHolder
import app.mainmap.SearchPoiChargerInfo
import app.map.detail.ItemViewHolder
import com.bumptech.glide.d_2
import databinding.LayoutChargerItemBinding
import hmns.global.mobile.R
import hmns.global.ui.pages.main.status.UxMainStatusItem
import hmns.global.ui.special.airPurifier.UxAqiLevelInfoItem
import hmns.global.ui.special.vehiclereport.UxBreakDownItem
import hmns.global.ui.special.vehiclereport.UxBreakDownItemV2

class MultiTypeListAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    private val viewType: Int

    /**
     * With no arguments the adapter runs in status mode 3 and uses the remote-item diff callback.
     */
    constructor() : super(RemoteItemDiffCallback(25)) {
        this.viewType = 3
    }

    constructor(diffcallback: AsyncDifferConfig<Any>, type: Int) : super(diffcallback) {
        this.viewType = type
    }

    /** The same, comparing rows with a plain item callback. */
    constructor(diffCallback: androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>, type: Int) : super(diffCallback) {
        this.viewType = type
    }

    /** The item-click handler the status detail and warning lists give. */
    var onItemClick: (Any?) -> Unit = {}

    /** A list of the given mode whose rows are compared like the status items (mode 3). */
    constructor(onItemClick: (Any?) -> Unit, type: Int) : super(RemoteItemDiffCallback(25)) {
        this.viewType = type
        this.onItemClick = onItemClick
    }

    /**
     * In mode 3 every item must be a UxMainStatusItem, or the cast throws. For example, an item
     * whose type ordinal is 5 gets row type 5, which onCreateViewHolder turns into the image-info
     * layout. Other modes keep the single default type from super.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            3 -> (getItem(position) as UxMainStatusItem).type.ordinal
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener is set again on every bind. It reads adapterPosition at click time rather
        // than the bound position, because rows may have moved since binding. NO_POSITION, meaning
        // the row is being removed or is not laid out yet, is ignored.
        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick(getItem(pos))
        }
        when (this@MultiTypeListAdapter.viewType) {
            0 -> (holder as BindingViewHolder2).bind(getItem(position) as UxMainStatusItem)
            // Mode 1 binds the item as it comes, with no cast.
            1 -> (holder as BindingViewHolder2).bind(getItem(position))
            2 -> (holder as BindingViewHolder2).bind(getItem(position) as UxAqiLevelInfoItem)
            3 -> (holder as BindingViewHolder2).bind(getItem(position) as UxMainStatusItem)
            4 -> (holder as BindingViewHolder2).bind(getItem(position) as UxBreakDownItem)
            5 -> (holder as BindingViewHolder2).bind(getItem(position) as UxBreakDownItemV2)
            else -> {
                // The fallback mode needs SearchPoiChargerInfo items. onCreateViewHolder's else
                // branch makes the matching ItemViewHolder for the same modes.
                val poiChargerInfo = getItem(position) as SearchPoiChargerInfo
                (holder as ItemViewHolder).binding.apply {
                    this.model = poiChargerInfo

                    // The title shows the 1-based row number, so the first charger reads "1".
                    this.titleText.text = (position + 1).toString()
                    // Speed type 2 gets the direct icon and type 4 the normal icon. Each is green
                    // when chargerStatus is 2 and blue for any other status. Any other speed type
                    // clears the image with resource 0.
                    when (poiChargerInfo.chargerSpdType) {
                        2 -> {
                            if (poiChargerInfo.chargerStatus == 2) this.chargerImage.setImageResource(R.drawable.map_ic_direct_green)
                            else this.chargerImage.setImageResource(R.drawable.map_ic_direct_blue)
                        }
                        4 -> {
                            if (poiChargerInfo.chargerStatus == 2) this.chargerImage.setImageResource(R.drawable.map_ic_normal_green)
                            else this.chargerImage.setImageResource(R.drawable.map_ic_normal_blue)
                        }
                        else -> {
                            this.chargerImage.setImageResource(0)
                        }
                    }

                    // The same resolved resource goes to the type, speed and status texts. The
                    // title gets its own resource, resolved with true.
                    ItemViewHolder.resolveIconRes(poiChargerInfo, false).also { resId ->
                        d_2.X(this.listTypeText, resId)
                        d_2.X(this.listSpeedText, resId)
                        d_2.X(this.listStatusText, resId)
                        d_2.X(
                            this.titleText,
                            ItemViewHolder.resolveIconRes(
                                poiChargerInfo,
                                true
                            )
                        )
                    }
                    this.L()
                }
            }
        }
    }

    /**
     * The layout follows the adapter mode, and only mode 3 also looks at the row type passed in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this@MultiTypeListAdapter.viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    2131558784,
                    parent,
                    false,
                    null
                )
                MultiTypeViewHolder(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_main_status_badge_item,
                    parent,
                    false,
                    null
                )
                MultiTypeViewHolder(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_aqi_item,
                    parent,
                    false,
                    null
                )

                MultiTypeViewHolder(binding)
            }
            3 -> {
                val inflater =LayoutInflater.from(parent.context)
                // viewType is the ordinal of the status item's type
                when {
                    // Ordinal 3 gets the POI-info layout, 5 and 6 the image-info layout, and 4 its
                    // own layout. Every other ordinal, including 0–2, falls to the image-text
                    // layout.
                    viewType == 3 -> {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            inflater,
                            R.layout.springboard_item_poi_info,
                            parent,
                            false,
                            null
                        )
                        MultiTypeViewHolder(binding)
                    }
                    viewType == 5 || viewType == 6 -> {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            inflater,
                            R.layout.springboard_item_imginfo,
                            parent,
                            false,
                            null
                        )
                        MultiTypeViewHolder(binding)
                    }
                    viewType == 4 -> {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            inflater,
                            2131558782,
                            parent,
                            false,
                            null
                        )
                        MultiTypeViewHolder(binding)
                    }
                    else -> {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            inflater,
                            R.layout.springboard_item_imgtext,
                            parent,
                            false,
                            null
                        )
                        MultiTypeViewHolder(binding)
                    }
                }
            }
            // Modes 4 and 5 use the weather and weather-detail layouts, one row type each.
            4 -> {

                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.springboard_item_weather,
                    parent,
                    false,
                    null
                )
               MultiTypeViewHolder(binding)
            }
            5 -> {

                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.springboard_item_weather_detail, parent, false, null)
                MultiTypeViewHolder(binding)
            }
            else -> {
                // The typed charger binding is needed because onBindViewHolder sets its model and
                // named views directly.
                val binding = DataBindingUtil.inflate<LayoutChargerItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_charger_item,
                    parent,
                    false,
                    null
                )
                ItemViewHolder(binding)
            }
        }
    }

    /** Shows [items] in place of the current rows (submitList), as the status tab hands them over. */
    @Suppress("UNCHECKED_CAST")
    fun submitAll(items: List<Any?>?) = submitList(items as List<Any>?)
}

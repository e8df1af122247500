/*
 * Binds search results into pages that all share one map fragment. The first view-holder creation
 * builds the fragment, wires its ready, click, dismiss and touch callbacks back to this adapter,
 * and commits it into that holder's container. Every holder then receives that same fragment.
 * Binding a favorite item records its holder, so that showSelectedLocation can move that holder's
 * map camera to the item at selectedPosition. Page requests from PagingAdapter reach the view
 * model as index + 1.
 */
package app.explore

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.t_2
import androidx.recyclerview.widget.RecyclerView
import app.base.OneShotEvent
import app.base.PagingAdapter
import app.common.CommonUtils
import app.diff.ItemDiffCallback
import app.dispatch.DispatchRunnable
import app.dispatch.LiveDataBinder
import app.map.viewmodel.MapActionCoroutine
import app.mainmap.SearchPoiItem
import app.place.search.AppConfig
import app.ui.binding.HomeBinding
import app.map.setMapCallbacks
import com.bumptech.glide.c_2
import hmns.global.map.HereExploreMapFragment

class SearchResultAdapter(
    val host: FragmentManager,
    peldeZaSearchResultViewModel: MapSearchViewModel,
    val lifecycleOwner: androidx.lifecycle.LifecycleOwner
) : PagingAdapter<SearchPoiItem>(ItemDiffCallback<SearchPoiItem>(13)) {

    val viewModel: MapSearchViewModel = peldeZaSearchResultViewModel

    /**
     * Set only inside onCreateItemViewHolder on its first call; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapFragment: HereExploreMapFragment
    /**
     * Index into currentList that showSelectedLocation reads; it is checked against
     * currentList.size before getItem is called.
     */
    var selectedPosition: Int = 0
    var selectViewHolder: SearchResultMarkerHolder?= null

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // attachToRoot is false, so RecyclerView adds the inflated view to the parent itself.
        val binding = DataBindingUtil.inflate<HomeBinding>(LiveDataBinder.getInflater(parent, "parent"), 2131558908, parent, false)

        // The map fragment is created once and shared by all view holders.
        if(!this::mapFragment.isInitialized){
            mapFragment = HereExploreMapFragment(true).apply {
                var defaultStyle = AppConfig.getDefaultStyle()
                readyCallback = MapCallback(this@SearchResultAdapter, 0)
                setMapCallbacks(
                    onMapClick = MapCallback(this@SearchResultAdapter, 1),
                    onMapDismiss = MapCallback(this@SearchResultAdapter, 2),
                    onMapTouch = MapSceneCallback(this@SearchResultAdapter, 1)
                )

            }
            // Only the container of the binding inflated on this first call gets the fragment;
            // holders created later receive the same fragment object.
            val transaction = CommonUtils.newTransaction(host, host)
            transaction.j(binding.container.id, mapFragment, null)
            transaction.d(true)
        }

        return SearchResultMarkerHolder(binding, viewModel, lifecycleOwner, context, mapFragment).apply {
            c_2.Q(itemView, MapActionCoroutine(this@apply, this@SearchResultAdapter, null, 4))
        }
    }

    /**
     * Asks for the next page one-based: pageIndex 0 sets page 1 on the delegate and emits 1 in
     * pageEvents, with pageChanged flagged first.
     */
    override fun onFetchMoreServer(pageIndex: Int) {
        viewModel.pageChanged = true
        viewModel.setPageIndex(pageIndex + 1)
        viewModel.pageEvents.j(OneShotEvent(pageIndex + 1))
    }

    /**
     * Left empty, so no page is requested when the total is unknown.
     */
    override fun onFetchMoreUnknownTotal(pageIndex: Int) {
    }

    /**
     * Uses the same page shift as onFetchMoreServer, but leaves pageChanged and pageEvents
     * untouched.
     */
    override fun onFetchMoreLocal(pageIndex: Int) {
        viewModel.setPageIndex(pageIndex + 1)
    }

    /**
     * Each favorite overwrites selectViewHolder, so the favorite bound last wins. Its map action
     * is posted to the container's queue instead of running during binding.
     */
    override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if(item.isFavorite){
            selectViewHolder = holder as SearchResultMarkerHolder
        }

        holder as SearchResultMarkerHolder
        holder.binding.setSchedule(item)

        if(item.isFavorite){
            holder.binding.container.post(DispatchRunnable(1, holder, item))
        }
    }

    /**
     * Sets mapVisible first. The camera move then needs selectedPosition below currentList.size
     * and a recorded holder: position 3 with 3 items moves nothing.
     */
    fun showSelectedLocation() {
        viewModel.mapVisible.j(false)
        if(selectedPosition < currentList.size && selectViewHolder != null){
            getItem(selectedPosition).apply {
                (selectViewHolder!!.mapFragment as HereExploreMapFragment).moveCamera(locationLat, locationLon, false, 15.0)
            }
        }
    }

    /**
     * Only SearchResultMarkerHolder views are handled: Fetch(true) on attach here and Fetch(false)
     * on detach below; other holder types are ignored.
     */
    override fun onViewAttachedToWindow(holder: androidx.recyclerview.widget.y0_2) {
        if(holder is SearchResultMarkerHolder ) {
            holder.binding.Fetch(true)
        }
    }

    override fun onViewDetachedFromWindow(holder: androidx.recyclerview.widget.y0_2) {
        if(holder is SearchResultMarkerHolder ) {
            holder.binding.Fetch(false)
        }
    }

}

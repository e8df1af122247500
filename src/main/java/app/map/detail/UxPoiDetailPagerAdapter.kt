/*
 * Builds the detail pager's pages from the view model's result list and picks one of three layouts
 * for each page from the delegate's current page number. The page count is the view model's
 * pageCount, and each page binds the POI at its own position. Each new page observes one view
 * model stream so it rebinds when that stream posts. Its removal is stored in a map keyed by the
 * page view, and destroyItem runs that removal, so an observer lasts only as long as its page.
 */
package app.map.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import app.locale.FeatureFlags
import app.mainmap.SearchPoiItem
import app.ui.binding.AbstractButtonPanelBinding
import app.ui.binding.ButtonsBinding
import app.ui.binding.MapOverlayBinding

class UxPoiDetailPagerAdapter(
    val context: Context,
    val viewModel: PeldeZaSearchDetailViewModel,
    val lifecycleOwner: LifecycleOwner
) : PagerAdapter() {

    /** Each shown page's observer removal; a destroyed page stops following the view model. */
    private val pageObservers = HashMap<Any, () -> Unit>()

    /**
     * The removal is looked up by the page view itself; a view that was never registered yields
     * null and nothing runs.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        pageObservers.remove(obj)?.invoke()
    }

    override fun getCount(): Int {
        // This is the view model's own pageCount field, not the result list's size, so whoever
        // sets pageCount must keep it in step with the list.
        return viewModel.pageCount
    }

    override fun getItemPosition(obj: Any): Int {
        // -2 is PagerAdapter.POSITION_NONE, so every notifyDataSetChanged destroys and re-creates
        // all pages instead of keeping them.
        return -2
    }

    /**
     * The POI for this position is null when the list is unset or too short (position 3 with 2
     * results), and the layouts bind that null as it is.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val currentList = viewModel.searchResults.value
        val historyItem = if (currentList != null) {
            viewModel.searchResults.value?.let {
                if (position < it.size) it[position] else null
            }
        } else null

        viewModel.mainMapDelegate.getPageNumber().value?.let {
            // The "more" layout is used only when the page number is 107 and the feature flag
            // leaves it enabled; otherwise control falls through to the next check.
            if (it == 107 && !FeatureFlags.isMoreLayoutDisabled) {
                val buttonsBinding = DataBindingUtil.inflate<ButtonsBinding>(
                    container.context.getSystemService("layout_inflater") as LayoutInflater,
                    R.layout.item_ev_search_detail_more,
                    null,
                    false
                )
                buttonsBinding.setItem(viewModel)
                buttonsBinding.setLifecycleOwner(lifecycleOwner)
                buttonsBinding.setStatus(historyItem)
                buttonsBinding.L()
                // The page rebinds by position on each list change, not by the item captured at
                // creation, so it follows later edits to the list.
                val observer = Observer<List<SearchPoiItem>?> { list -> buttonsBinding.setStatus(list?.getOrNull(position)) }
                viewModel.searchResults.observe(lifecycleOwner, observer)
                pageObservers[buttonsBinding.root] = { viewModel.searchResults.removeObserver(observer) }
                container.addView(buttonsBinding.root)
                return buttonsBinding.root
            }
        }
        viewModel.mainMapDelegate.getPageNumber().value?.let {
            // Page number 1 selects the map layout, which rebinds the view model on each
            // pageLoadedEvent but keeps the item captured at creation.
            if (it == 1) {
                val abstractButtonPanelBinding = DataBindingUtil.inflate<AbstractButtonPanelBinding>(
                    container.context.getSystemService("layout_inflater") as LayoutInflater,
                    R.layout.item_ev_search_detail_map,
                    null,
                    false
                )
                abstractButtonPanelBinding.setNavigationState(viewModel)
                abstractButtonPanelBinding.setLifecycleOwner(lifecycleOwner)
                abstractButtonPanelBinding.setActionState(historyItem)
                val observer = Observer<Unit> { abstractButtonPanelBinding.setNavigationState(viewModel) }
                viewModel.pageLoadedEvent.observe(lifecycleOwner, observer)
                pageObservers[abstractButtonPanelBinding.root] = { viewModel.pageLoadedEvent.removeObserver(observer) }
                container.addView(abstractButtonPanelBinding.root)
                return abstractButtonPanelBinding.root
            }
        }
        // Any other page number, or none at all, gets the default overlay layout.
        val mapOverlayBinding = DataBindingUtil.inflate<MapOverlayBinding>(
            container.context.getSystemService("layout_inflater") as LayoutInflater,
            2131558655,
            null,
            false
        )
        mapOverlayBinding.setViewModel(viewModel)
        mapOverlayBinding.setLifecycleOwner(lifecycleOwner)
        mapOverlayBinding.setSearchPoiItem(historyItem)
        mapOverlayBinding.L()
        val observer = Observer<List<SearchPoiItem>?> { list -> mapOverlayBinding.setSearchPoiItem(list?.getOrNull(position)) }
        viewModel.searchResults.observe(lifecycleOwner, observer)
        pageObservers[mapOverlayBinding.root] = { viewModel.searchResults.removeObserver(observer) }
        container.addView(mapOverlayBinding.root)
        return mapOverlayBinding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}

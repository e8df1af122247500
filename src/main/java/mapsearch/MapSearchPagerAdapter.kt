package mapsearch

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListChargeStationFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListFavoriteFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListRecentFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListRegistPointFragment

/**
 * The pages of the map search tabs, in the tab order of SearchListType (recent searches,
 * favourites, favourite charging stations), then the registered points. kind only names the
 * call site.
 */
class MapSearchPagerAdapter(fragment: Fragment, val kind: Int) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> PeldeZaSearchListRecentFragment()
        1 -> PeldeZaSearchListFavoriteFragment()
        2 -> PeldeZaSearchListChargeStationFragment()
        else -> PeldeZaSearchListRegistPointFragment()
    }
}

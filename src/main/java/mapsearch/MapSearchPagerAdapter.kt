package mapsearch

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListChargeStationFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListFavoriteFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListRecentFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListRegistPointFragment
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationSyncFavoriteFragment
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationSyncRecentFragment
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationSyncRegisteredPointFragment

/**
 * The pages of the map search tabs, in the tab order of SearchListType (recent searches,
 * favourites, favourite charging stations), then the registered points. Kind 2 (the car data
 * navigation screen) gives the backup's three sync pages instead: recent, favourites, registered points.
 */
class MapSearchPagerAdapter(fragment: Fragment, val kind: Int) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = if (kind == 2) 3 else 4

    override fun createFragment(position: Int): Fragment = if (kind == 2) when (position) {
        0 -> UxVehicleCarDataManagementNavigationSyncRecentFragment()
        1 -> UxVehicleCarDataManagementNavigationSyncFavoriteFragment()
        else -> UxVehicleCarDataManagementNavigationSyncRegisteredPointFragment()
    } else when (position) {
        0 -> PeldeZaSearchListRecentFragment()
        1 -> PeldeZaSearchListFavoriteFragment()
        2 -> PeldeZaSearchListChargeStationFragment()
        else -> PeldeZaSearchListRegistPointFragment()
    }
}

/*
 * Turns either a profile response or a navi POI response into a SearchNaviSyncRecentEditList of
 * recent favorites, destinations and searches, with every entry built against the given location.
 * The mode field picks the input type. Mode 0 walks the three lists of the profile's
 * previousDestMerge itself, while any other mode hands the list building to
 * ProfileUtils.getSyncedPoiList, with one call per list.
 */
package app.charge

import android.content.Context
import android.location.Location
import app.map.favorite.FavoriteType
import app.map.favorite.SearchNaviSyncRecentEditList
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfilePresentInfo

class RecentListMapper(
    val context: Context,
    val location: Location,
    val mode: Int
) : Function1<Any?, Any?> {
    // mode 0 maps a ProfilePresentInfo, any other mode a GetNaviPoiDataResponse
    override fun invoke(input: Any?): Any {
        return if (mode == 0) {
            val recentFavoriteList: MutableList<SearchPoiEntry> = ArrayList()
            val recentDestinationList: MutableList<SearchPoiEntry> = ArrayList()
            val recentSearchList: MutableList<SearchPoiEntry> = ArrayList()
            // This cast also smart-casts input for the two loops below. Only the noDelArr lists
            // are read, and each item becomes one entry, in source order.
            for (item in (input as ProfilePresentInfo).previousDestMerge.noDelArrFavorites) {
                val entry = ProfileUtils.toPoiEntry(
                    context,
                    item,
                    FavoriteType.RecentFavorite,
                    location
                )
                recentFavoriteList.add(entry)
            }
            // Same mapping as above, tagged RecentDestination.
            for (item in input.previousDestMerge.noDelArrDestinations) {
                val entry = ProfileUtils.toPoiEntry(
                    context,
                    item,
                    FavoriteType.RecentDestination,
                    location
                )
                recentDestinationList.add(entry)
            }
            // Same mapping, tagged RecentSearch.
            for (item in input.previousDestMerge.noDelArrSearches) {
                val entry = ProfileUtils.toPoiEntry(
                    context,
                    item,
                    FavoriteType.RecentSearch,
                    location
                )
                recentSearchList.add(entry)
            }
            // Empty source arrays give empty lists, not null.
            SearchNaviSyncRecentEditList(
                recentFavorite = recentFavoriteList,
                recentDestination = recentDestinationList,
                recentSearch = recentSearchList
            )
        } else {
            // Each call names the response field to read by its string key and gives the
            // FavoriteType that its entries get. The three keys are previousFavoriteDestinations,
            // previousDestinations and previousSearches.
            val favoriteList = ProfileUtils.getSyncedPoiList(
                context,
                (input as GetNaviPoiDataResponse),
                "previousFavoriteDestinations",
                FavoriteType.RecentFavorite,
                location
            )
            val destinationList = ProfileUtils.getSyncedPoiList(
                context,
                input,
                "previousDestinations",
                FavoriteType.RecentDestination,
                location
            )
            val searchList = ProfileUtils.getSyncedPoiList(
                context,
                input,
                "previousSearches",
                FavoriteType.RecentSearch,
                location
            )
            SearchNaviSyncRecentEditList(
                recentFavorite = favoriteList,
                recentDestination = destinationList,
                recentSearch = searchList
            )
        }
    }
}

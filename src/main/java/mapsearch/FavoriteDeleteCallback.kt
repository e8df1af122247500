/*
 * Handles results for the favorite-delete screen by a fixed index. Indexes 0 and 1 pass the loaded
 * favorite rows to the view model's items. Any other index treats the value as an error: it
 * restores the live profile from its stored copy and then passes the error with the fragment to
 * c_2.i0.
 */
package mapsearch

import app.charge.ProfileUtils
import com.bumptech.glide.c_2
import app.map.favorite.FavoriteEditItem
import hmns.global.mobile.pages.main.map.searchedit.MapSearchNewFavoriteDeleteFragment

class FavoriteDeleteCallback(private val fragment: MapSearchNewFavoriteDeleteFragment, private val index: Int) :
    Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (index) {
            // Indexes 0 and 1 behave the same.
            // The loaded rows go to the list (items, which the screen's list observes).
            0 -> fragment.viewModel.items.j(it as List<FavoriteEditItem>?)
            1 -> fragment.viewModel.items.j(it as List<FavoriteEditItem>?)

            else -> {
                // Any other index expects a Throwable, and a different value throws
                // ClassCastException.
                val throwable = it as Throwable
                // The extended-profile setting decides which snapshot is restored, the navigation
                // response or the profile info.
                if (fragment.appSetting.isCenterUserProfileExtended()) {
                    ProfileUtils.naviResponse = ProfileUtils.naviResponseCopy
                }else{
                    ProfileUtils.profileInfo = ProfileUtils.profileInfoCopy
                }
                c_2.i0(fragment, throwable, null)
            }
        }
    }
}

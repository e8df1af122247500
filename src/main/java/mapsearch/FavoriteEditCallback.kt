/*
 * Handles results for the favorite-edit screen by index. Index 0 marks the save as done, and
 * indexes 1 and 2 publish the loaded POI entities. Any other index treats the value as a failure:
 * it restores the profile copy and reports the error.
 */
package mapsearch

import app.charge.ProfileUtils
import com.bumptech.glide.c_2
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.map.searchedit.MapSearchNewFavoriteEditFragment

class FavoriteEditCallback(private val fragment: MapSearchNewFavoriteEditFragment, private val index: Int) :
    Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (index) {
            // The incoming value is ignored here, so only the arrival of the result matters.
            0 -> fragment.viewModel.isSaved.j(true)
            1 -> fragment.viewModel.favoriteItems.j(it as List<PoiItemEntity>?)
            2 -> fragment.viewModel.favoriteItems.j(it as List<PoiItemEntity>?)
            else -> {
                // The live profile is reset to its stored copy before the error is reported, so it
                // matches that copy again.
                val throwable = it as Throwable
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

/*
 * Runs a step for the favorite-edit screen chosen by index. Indexes 0 to 2 reload its data, and
 * any other index persists the profile in the form that the extended-profile setting selects.
 */
package mapsearch

import app.charge.ProfileUtils
import hmns.global.mobile.pages.main.map.searchedit.MapSearchNewFavoriteEditFragment

class FavoriteEditAction(private val fragment: MapSearchNewFavoriteEditFragment, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> fragment.loadData()
            1 -> fragment.loadData()
            2 -> fragment.loadData()

            else ->  ProfileUtils.persistProfile(fragment.appSetting.isCenterUserProfileExtended())

        }
    }
}

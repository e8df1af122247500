package mapsearch

import hmns.global.mobile.pages.main.map.searchedit.MapSearchNewFavoriteEditFragment

/**
 * The load steps of the favourite edit screen: kind 0 keeps the stored favourite places as they
 * load, kinds 1 (edit mode) and 2 (adding) show the loaded rows, and kind 3 handles a failed sync
 * with the car navigation (the profile goes back to its saved copy and the error is shown).
 */
class AuthDialogCallback(private val fragment: MapSearchNewFavoriteEditFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> FavoriteEditCallback(fragment, 1).invoke(value)
            1, 2 -> app.map.favorite.FavoriteEditCallback(fragment, 0).invoke(value)
            else -> FavoriteEditCallback(fragment, 3).invoke(value)
        }
    }
}

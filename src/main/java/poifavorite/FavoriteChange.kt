package poifavorite

import androidx.fragment.app.Fragment
import app.map.favorite.FavoriteEditItem

/** Applies a favourite change at the first position: [favoritechange.applyChangeItemWithOptions]. */
fun applyChangeItemWithOptions(
    options: Int,
    changeItem: FavoriteEditItem,
    fragment: Fragment,
    isNavi: Boolean,
    isCenterUserProfileExtended: Boolean
): Boolean = favoritechange.applyChangeItemWithOptions(options, changeItem, fragment, isNavi, isCenterUserProfileExtended)

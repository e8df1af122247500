package favoritechange

import androidx.fragment.app.Fragment
import app.map.favorite.FavoriteEditItem
import app.poi.applyFavoriteChange

/**
 * Applies a favourite change at the first position ([applyFavoriteChange]); options names which
 * arguments the caller left at their defaults (bit 2: the position), so the given ones apply.
 */
fun applyChangeItemWithOptions(
    options: Int,
    changeItem: FavoriteEditItem,
    fragment: Fragment,
    isNavi: Boolean,
    isCenterUserProfileExtended: Boolean
): Boolean = fragment.applyFavoriteChange(changeItem, isNavi, 0, isCenterUserProfileExtended)

/** Applies a favourite change at the given position of its list ([applyFavoriteChange]). */
fun applyChangeItem(
    position: Int,
    changeItem: FavoriteEditItem,
    fragment: Fragment,
    isNavi: Boolean,
    isCenterUserProfileExtended: Boolean
): Boolean = fragment.applyFavoriteChange(changeItem, isNavi, position, isCenterUserProfileExtended)

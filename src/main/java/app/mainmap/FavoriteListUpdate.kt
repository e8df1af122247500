package app.mainmap

/**
 * The favourite list the search lists show (favoriteLive), together with the place whose favourite state just
 * changed: [item] was added ([isAdded] true) or removed. A null [item] means the whole list changed.
 */
class FavoriteListUpdate(
    items: List<SearchNaviSyncSectionItem>,
    @JvmField val item: SearchPoiItem? = null,
    @JvmField val isAdded: Boolean = false
) : List<SearchNaviSyncSectionItem> by items

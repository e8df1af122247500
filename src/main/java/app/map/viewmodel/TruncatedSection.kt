package app.map.viewmodel

import search.SearchListSyncItem

/**
 * The first three rows of one recent section of the route edit list, shown while the section is
 * collapsed: section 0 the frequent places, 1 the destinations, any other the searches.
 */
class TruncatedSection(private val sync: SearchListSyncItem, private val section: Int) : () -> Any? {
    override fun invoke(): Any? {
        val items = when (section) {
            0 -> sync.localItems.localSearch
            1 -> sync.localItems.destination
            else -> sync.localItems.searchResent
        }
        return items.take(3)
    }
}

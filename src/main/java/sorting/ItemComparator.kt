package sorting

import hmns.global.ui.special.notice.UxNoticeItem

/**
 * Orders list items newest first, as the day groups around them are ordered: [kind] 1 compares
 * notice items by their sort time; other kinds compare items that are Comparable themselves.
 */
class ItemComparator(val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when {
        kind == 1 -> (b as UxNoticeItem).sortTime.compareTo((a as UxNoticeItem).sortTime)
        else -> (b as Comparable<Any?>).compareTo(a)
    }
}

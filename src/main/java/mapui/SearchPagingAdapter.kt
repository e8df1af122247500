package mapui

import B0.ItemMapper
import app.base.PagingAdapter
import app.base.PagingItem

/** Hands a page of results to a paging list (see PagingAdapter.addPagingItem). */
object SearchPagingAdapter {
    /**
     * [defaultsMask] marks the arguments left at their defaults, in the order page (1), mapper (2),
     * clear flag (4): a defaulted mapper is none and a defaulted clear flag keeps the list.
     */
    @JvmStatic
    fun submitPage(adapter: PagingAdapter<*>, page: PagingItem, itemMapper: ItemMapper?, clearList: Boolean, defaultsMask: Int) {
        PagingAdapter.addPagingItem(
            adapter,
            page,
            if (defaultsMask and 2 != 0) null else itemMapper,
            if (defaultsMask and 4 != 0) false else clearList
        )
    }
}

/*
 * Base for list adapters that grow page by page and show one extra row of view type 100 at the end
 * while another page can load. The stored PagingItem drives all of it. hasNextPage and
 * nextPageNumber derive page state from it, c and e add and mark the trailing row, and
 * fetchMoreIfNeeded sets fetching and calls one of three abstract fetch hooks by paging type.
 * Results come back through addPagingItem or submitPage, which clear fetching, store the
 * PagingItem and submit the rebuilt list. k adds the scroll listener and o removes it.
 */
package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.P_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.v_2
import androidx.recyclerview.widget.y0_2
import app.AppUtils
import app.ui.binding.SimpleBinding
import B0.ItemMapper
import nb.ListHelpers
import nb.p_2
import java.util.concurrent.TimeUnit

abstract class PagingAdapter<T : Any>(
    diff: DiffUtil.ItemCallback<*>
) : P_2(diff) {

    /**
     * While this is null, hasNextPage is false and nextPageNumber is 0.
     */
    var pagingItem: PagingItem? = null
    /**
     * fetchMoreIfNeeded sets this and only addPagingItem clears it, so no second fetch starts
     * while one is outstanding.
     */
    var fetching = false
    /**
     * Set in k and cleared in o; Local paging posts its delayed follow-up on this view.
     */
    var recyclerView: RecyclerView? = null

    val scrollListener = v_2(
        2,
        this
    )

    /**
     * Returning false hides the trailing row even when hasNextPage holds; fetchMoreIfNeeded does
     * not check this.
     */
    open fun canLoadMore() = true

    /** The item at position, typed as this adapter's items. */
    @Suppress("UNCHECKED_CAST")
    override fun getItem(position: Int): T = super.getItem(position) as T

    abstract fun onBindItem(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun onFetchMoreLocal(position: Int)
    abstract fun onFetchMoreServer(page: Int)
    abstract fun onFetchMoreUnknownTotal(position: Int)

    /**
     * Whether the loaded data allows fetching another page.
     */
    fun hasNextPage(): Boolean {
        var hasNextPage = false
        if (pagingItem != null) {
            val pagingType = pagingItem!!.pagingType
            val countPerPage = pagingItem!!.countPerPage
            val data = pagingItem!!.items
            val currentPage = pagingItem!!.currentPage
            // With totalCount 45 and countPerPage 20, this is ceil(2.25) = 3.
            val totalPage =
                Math.ceil((pagingItem!!.totalCount.toFloat() / countPerPage).toDouble()).toInt()
            when (pagingType) {
                // For Server paging, currentPage 1 of 3 with a full page of 20 items continues
                // because 2 < 3; a short page stops paging.
                PagingType.Server -> hasNextPage =
                    currentPage + 1 < totalPage && data.size >= countPerPage
                // UnknownTotal ignores totalCount and continues while the last page was full.
                PagingType.UnknownTotal -> hasNextPage = data.size >= countPerPage
                PagingType.Local -> {
                    val nextPageIndex = currentPage + 1
                    // items holds the whole local list. With 45 items, 20 per page and currentPage
                    // 1: 2 < 3 and 45 >= 40, so page 2 is available. LocalAll falls to else, but
                    // addPagingItem switches it to Local.
                    hasNextPage = nextPageIndex < totalPage && data.size >= nextPageIndex * countPerPage
                }
                else -> {}
            }
        }
        return hasNextPage
    }

    /**
     * Returns currentPage + 1, capped at the page count except for UnknownTotal; with currentPage
     * 2 of 3 pages it gives min(3, 3) = 3.
     */
    fun nextPageNumber(): Int {
        var currentPage = 0
        pagingItem?.let {
            currentPage = it.currentPage + 1
            if (pagingItem!!.pagingType !== PagingType.UnknownTotal) {
                val numPages = Math.ceil(
                    (pagingItem!!.totalCount.toFloat() / pagingItem!!.countPerPage).toDouble()
                ).toInt()
                currentPage = Math.min(currentPage, numPages)
            }
        }
        return currentPage
    }

    /**
     * The size of e, plus one trailing row when hasNextPage and canLoadMore both hold.
     */
    override fun c(): Int {
        val count = (e as List<*>).size
        return if (!hasNextPage() || !canLoadMore()) {
            count
        } else count + 1
    }

    /**
     * Since c counts the trailing row, position + 1 == c() picks out that extra slot.
     */
    override fun e(position: Int): Int {
        return if (hasNextPage() && c() == position + 1 && canLoadMore()) {
            100
        } else 0
    }

    override fun k(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * The trailing row is not bound.
     */
    override fun l(holder: y0_2, position: Int) {
        if (holder.itemViewType != 100) {
            onBindItem(holder, position)
        }
    }

    /**
     * The trailing row is inflated through SimpleBinding. onCreateItemViewHolder's result is cast,
     * so it must be a y0_2.
     */
    override fun n(parent: ViewGroup, viewType: Int): y0_2 {
        if (viewType == 100) {
            val binding = androidx.databinding.f_2.a(
                LayoutInflater.from(parent.context),
                2131558806,
                parent,
                false
            ) as SimpleBinding
            return EmptyViewHolder(binding.h)
        }
        return onCreateItemViewHolder(parent) as y0_2
    }

    override fun o(recyclerView: RecyclerView) {
        this.recyclerView = null
        recyclerView.removeOnScrollListener(scrollListener)
    }

    companion object {

        /**
         * toMillis on a millisecond value returns it unchanged, so this is 500.
         */
        val LOAD_MORE_DELAY_MS = TimeUnit.MILLISECONDS.toMillis(500L)

        fun fetchMoreIfNeeded(adapter: PagingAdapter<*>) {
            if (adapter.fetching) {
                return
            }
            val previousCount = adapter.c()
            if (!adapter.hasNextPage() || adapter.c() != previousCount) {
                return
            }
            // This stays true until addPagingItem runs, including for a paging type not matched
            // below.
            adapter.fetching = true
            val pagingType = adapter.pagingItem?.pagingType
            when (pagingType) {
                PagingType.Server -> {
                    AppUtils.logDebug(
                        "onFetchMorePagingServer() called with: nextPage = [${adapter.nextPageNumber()}]"
                    )
                    adapter.onFetchMoreServer(adapter.nextPageNumber())
                }
                PagingType.UnknownTotal -> {
                    AppUtils.logDebug(
                        "onFetchMorePagingUnknownTotal() called with: nextPage = [${adapter.nextPageNumber()}]"
                    )
                    adapter.onFetchMoreUnknownTotal(adapter.nextPageNumber())
                }
                PagingType.Local -> {
                    AppUtils.logDebug(
                        "onFetchMorePagingLocal() called with: nextPage = [${adapter.nextPageNumber()}]"
                    )
                    // onFetchMoreLocal is told the page. After LOAD_MORE_DELAY_MS, a
                    // PagingRunnable of task 0 resubmits the same items with currentPage set to
                    // nextPage, which appends that slice. Nothing is posted while recyclerView is
                    // null.
                    val nextPage = adapter.nextPageNumber()
                    adapter.onFetchMoreLocal(nextPage)
                    adapter.pagingItem?.let {
                        adapter.recyclerView?.postDelayed(
                            PagingRunnable(nextPage, 0, it, adapter),
                            LOAD_MORE_DELAY_MS
                        )
                    }
                }
                else -> {}
            }
        }

        /**
         * Page 0 or clearList starts the list over. Server and UnknownTotal append the page's
         * items, and Local appends only currentPage's slice of the full list. LocalAll appends
         * slices 0 through currentPage in one call.
         */
        fun addPagingItem(
            adapter: PagingAdapter<*>,
            pagingItem: PagingItem,
            itemMapper: Comparator<Any?>? = null,
            clearList: Boolean = false
        ) {
            AppUtils.logDebug("addPagingItem() called with: pagingItem = $pagingItem")
            adapter.fetching = false
            adapter.pagingItem = pagingItem
            val items = adapter.e as List<*>
            val newItems = ListHelpers.u0(items)
            val currentPageIndex = pagingItem.currentPage
            if (currentPageIndex == 0 || clearList) {
                newItems.clear()
            }
            when (pagingItem.pagingType) {
                PagingType.Server, PagingType.UnknownTotal -> newItems.addAll(pagingItem.items)
                PagingType.Local -> {
                    val list = pagingItem.items
                    // With currentPage 2, 20 per page and 45 items, start is 40 and end 60 is
                    // clamped to 45, so items 40 to 44 are added. A start past the end gives an
                    // empty slice.
                    val start = currentPageIndex * pagingItem.countPerPage
                    val end = start + pagingItem.countPerPage
                    val subList =
                        list.subList(Math.min(list.size, start), Math.min(list.size, end))
                    newItems.addAll(subList)
                }
                PagingType.LocalAll -> {
                    // This mutates the object just stored in the adapter, so hasNextPage and later
                    // pages treat it as Local.
                    pagingItem.pagingType = PagingType.Local
                    // With currentPage 1, slices 0..19 and 20..39 are added, restoring two pages
                    // at once.
                    for (i in 0..currentPageIndex) {
                        val list = pagingItem.items
                        val start = i * pagingItem.countPerPage
                        val end = start + pagingItem.countPerPage
                        val subList =
                            list.subList(Math.min(list.size, start), Math.min(list.size, end))
                        newItems.addAll(subList)
                    }
                }
                else -> {}
            }
            if (itemMapper != null) {
                // The comparator goes to p_2.Z with the whole combined list, not only the new
                // page.
                p_2.Z(newItems, itemMapper)
            }
            adapter.submitList(newItems, null)
        }
    }

    /** Adds [page] to the list as [addPagingItem] does, sorted with [itemMapper] when one is given. */
    fun submitPage(page: PagingItem, itemMapper: Comparator<Any?>?) = addPagingItem(this, page, itemMapper)

    /** The item at [position] (see getItem). */
    fun getItemAt(position: Int): T = getItem(position)
}

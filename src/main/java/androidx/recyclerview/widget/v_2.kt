package androidx.recyclerview.widget

import app.base.FastScroller
import app.base.PagingAdapter

/**
 * The scroll listener of the app's lists: kind 1 shows a FastScroller's bar while its list scrolls,
 * kind 2 asks a PagingAdapter for its next page when the list scrolls.
 */
class v_2(@JvmField val kind: Int, @JvmField val target: Any) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> (target as FastScroller).show()
            2 -> PagingAdapter.fetchMoreIfNeeded(target as PagingAdapter<*>)
            else -> throw IllegalStateException("unknown scroll listener kind $kind")
        }
    }
}

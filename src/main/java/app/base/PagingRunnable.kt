/*
 * Task posted to a view whose action is picked by taskType. Type 0 resubmits a PagingItem to a
 * PagingAdapter with currentPage replaced by position. Type 1 passes position and a Serializable
 * to a ResultHolder's listener. Any other type hides a dashboard status view once position reaches
 * the charger entry count.
 */
package app.base

import app.mainmap.SearchPoiStationInfo
import app.ui.binding.DashboardBinding
import android.view.View
import o0.ResultHolder
import java.io.Serializable

internal class PagingRunnable(
    private val position: Int,
    private val taskType: Int,
    val tag: Any?,
    private val `object`: Any?
) : Runnable {

    /**
     * Fixes taskType at 2, the dashboard case.
     */
    constructor(
        position: Int,
        info: SearchPoiStationInfo?,
        binding: DashboardBinding
    ) : this(position, 2, info, binding)

    override fun run() {
        when (taskType) {
            0 -> {
                val pagingItem = tag as PagingItem
                val adapter = `object` as PagingAdapter<*>
                PagingAdapter.addPagingItem(
                    adapter,
                    PagingItem(
                        pagingItem.pagingType,
                        pagingItem.totalCount,
                        pagingItem.countPerPage,
                        position,
                        pagingItem.items
                    )
                )
            }
            1 -> (tag as ResultHolder).listener.onResult(
                position, `object` as Serializable?
            )
            else -> {
                // A null info or charger list counts as size 0, so any non-negative position hides
                // the view.
                val listSize = (tag as SearchPoiStationInfo?)?.chargerInfo?.size ?: 0
                if (position >= listSize) {
                    (`object` as DashboardBinding).statusView.visibility = View.GONE
                }
            }
        }
    }
}

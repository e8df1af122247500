/*
 * Reveals charger entries five at a time. pageCounter is shared by reference and grows by one on
 * each run, so every call shows a longer prefix of chargerInfo. The prefix and its size go to the
 * adapter together with a PagingRunnable. A null result or charger list submits null.
 */
package app.map.detail

import kotlinx.coroutines.CoroutineScope
import android.view.View
import status.MultiTypeListAdapter
import app.base.PagingRunnable
import app.mainmap.SearchPoiStationInfo
import app.ui.binding.DashboardBinding
import kotlin.jvm.internal.Ref

/** Shows the next page of charger entries (five more per run) in the list. */
class ResultPagingCoroutine(
    private val pageCounter: Ref.IntRef,
    private val pagingController: MultiTypeListAdapter,
    private val searchResult: SearchPoiStationInfo?,
    private val listBinding: DashboardBinding
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        // The size uses the counter before the increment: 0 gives 5 and 1 gives 10.
        val currentSize = (pageCounter.element + 1) * 5
        pageCounter.element++
        val chargerInfo = searchResult?.chargerInfo
        // take returns the whole list when it is shorter than currentSize, for example 7 entries
        // with size 10.
        pagingController.submitList(
            chargerInfo?.take(currentSize),
            PagingRunnable(currentSize, searchResult, listBinding)
        )
    }
}

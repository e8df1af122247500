/*
 * Carries one of nine jobs picked by caseIndex, with task and target cast to whatever the chosen
 * branch needs. Cases 0 and 1 update the search detail fragment and are posted to the UI thread by
 * DetailFragmentActions. Cases 2, 3 and 7 run a continuation and pass its result, failure or
 * cancellation to a completion source. Cases 4 to 6 call a stored listener while holding the
 * holder's lock, and any other index runs a callable to complete a settable task. The two
 * constructors differ only in argument order, and the second ignores its flag.
 */
package app.map.detail

import android.location.Location
import app.explore.SearchResultViewMode
import app.mainmap.SearchPoiItem
import com.google.android.gms.tasks.Task
import hmns.global.ui.pages.main.map.detail.PeldeZaSearchDetailFragment
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import map.MarkerInfo
import map.MarkerType

/**
 * Runnable whose work is selected by [caseIndex]: cases 0 and 1 update
 * [PeldeZaSearchDetailFragment], the other cases hand task results to their listeners.
 */
class TaskCallbackRunnable : Runnable {
    /**
     * Values 0 to 7 pick their own branch; any other value, negative ones included, runs run8.
     */
    private val caseIndex: Int
    private val task: Any?   // marker, location, task or task source
    private val target: Any? // fragment, listener holder, continuation or callable

    constructor(
        caseIndex: Int,
        task: Any?,
        target: Any?
    ) {
        this.caseIndex = caseIndex
        this.task = task
        this.target = target
    }

    /**
     * Takes the target first, matching the call in DetailFragmentActions case 17; flag is not
     * stored.
     */
    constructor(
        target: Any?,
        @Suppress("UNUSED_PARAMETER") flag: Boolean,
        task: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.target = target
        this.task = task
    }

    override fun run() {
        when (caseIndex) {
            0 -> run0()
            1 -> run1()
            2 -> run2()
            3 -> run3()
            4 -> run4()
            5 -> run5()
            6 -> run6()
            7 -> run7()
            else -> run8()
        }
    }

    /** Selects the pager page of the tapped list marker. */
    private fun run0() {
        val marker = task as MarkerInfo
        // Only list markers are handled; any other marker type does nothing.
        if (marker.markerType == MarkerType.NORMAL_MARKER_LIST) {
            val fragment = target as PeldeZaSearchDetailFragment
            val selectedIndex = fragment.searchViewModel.selectedIndex.d() as Int?
            val isMainMap = selectedIndex != null && selectedIndex == -1
            var targetIndex = -1
            var i = 0
            // targetIndex is the position of the first marker whose desc matches, and stays -1
            // when none match.
            for (item in fragment.markers) {
                if (Hb.StringHelpers.t0(item.desc, marker.desc, false)) {
                    targetIndex = i
                    break
                }
                i++
            }
            // When the pager already shows the matched page, the page handler is called directly
            // instead of changing the page.
            if (fragment.binding.detailPager.getCurrentItem() == targetIndex) {
                val poi = nb.ListHelpers.g0(targetIndex, fragment.searchViewModel.currentList) as SearchPoiItem?
                if (poi != null && poi.poiType != 0x6d && isMainMap) {
                    fragment.onPageSelected2(targetIndex, poi, true)
                }
                return
            } else {
                // isPendingRefresh is set before the page change; the second argument to
                // setCurrentItem is the inverse of isMainMap.
                fragment.isPendingRefresh = true
                fragment.binding.detailPager.setCurrentItem(targetIndex, !isMainMap)
            }
        }
    }

    /** Passes the location to the fragment unless favorite stations are shown. */
    private fun run1() {
        val fragment = target as PeldeZaSearchDetailFragment
        // In favorite-station mode the location is ignored.
        if (fragment.searchViewModel.viewMode.d() != SearchResultViewMode.FavoriteStation) {
            fragment.onLocationUpdated(task as Location)
        }
    }

    /** Completes the continuation's task with the continuation's result, its failure or its cancellation. */
    @Suppress("UNCHECKED_CAST")
    private fun run2() {
        val continuationSource = target as z3.k_2<Any?, Any?>
        // When the source task's d flag is set, the continuation is not run and g.r() is called
        // instead.
        if ((task as z3.SettableTask<*>).d) {
            continuationSource.g.r()
        } else {
            val result = try {
                continuationSource.f.r(task as Task<Any?>)
            } catch (e: com.google.android.gms.tasks.RuntimeExecutionException) {
                val cause = e.cause
                if (cause is Exception) {
                    continuationSource.g.p(cause)
                } else {
                    continuationSource.g.p(e)
                }
                return
            } catch (e: Exception) {
                continuationSource.g.p(e)
                return
            }
            continuationSource.g.q(result)
        }
    }

    /** Runs the continuation and listens to the task it returns. */
    @Suppress("UNCHECKED_CAST")
    private fun run3() {
        val continuationSource = target as z3.k_2<Any?, Any?>
        val task2 = try {
            continuationSource.f.r(task as Task<Any?>) as Task<Any?>?
        } catch (e: com.google.android.gms.tasks.RuntimeExecutionException) {
            val cause = e.cause
            if (cause is Exception) {
                continuationSource.g.p(cause)
            } else {
                continuationSource.g.p(e)
            }
            return
        } catch (e: Exception) {
            continuationSource.g.p(e)
            return
        }
        // A null returned task fails the chain with a NullPointerException.
        if (task2 == null) {
            continuationSource.onFailure(NullPointerException("Continuation returned null"))
        } else {
            val executor = z3.TaskExecutors.b
            // All three listeners use the same executor, with continuationSource itself as the
            // failure listener.
            task2.addOnSuccessListener(executor) { continuationSource.a(it) }
            task2.addOnFailureListener(executor, continuationSource)
            task2.addOnCanceledListener(executor) { continuationSource.b() }
        }
    }

    /** Notifies the completion listener, if any. */
    private fun run4() {
        val listenerHolder = target as z3.l_2<*>
        // The listener is read and called inside the lock on f, so the call runs while the lock is
        // held.
        synchronized(listenerHolder.f) {
            val onCompleteListener = listenerHolder.g as com.google.android.gms.tasks.OnCompleteListener<Any?>?
            if (onCompleteListener != null) {
                onCompleteListener.onComplete(task as Task<Any?>)
            }
        }
    }

    /**
     * Case 5 reports failure.
     */
    private fun run5() = notifyFailure()

    /**
     * Case 6 reports success.
     */
    private fun run6() = notifySuccess()

    /** Runs the success continuation and listens to the task it returns. */
    private fun run7() {
        val listenerHolder = target as z3.l_2<*>
        // Reading result on a failed task throws RuntimeExecutionException, so a failed source
        // task reaches onFailure below.
        val task2 = try {
            (listenerHolder.f as z3.TaskSuccessContinuation<Any?, Any?>).s((task as Task<*>).result)
        } catch (e: com.google.android.gms.tasks.RuntimeExecutionException) {
            val cause = e.cause
            listenerHolder.onFailure(if (cause is Exception) cause else e)
            return
        } catch (e: CancellationException) {
            // A CancellationException thrown by the continuation is reported through b() rather
            // than as a failure.
            listenerHolder.b()
            return
        } catch (e: Exception) {
            listenerHolder.onFailure(e)
            return
        }
        // A non-null task is followed on the shared executor; a null one fails with a
        // NullPointerException.
        if (task2 != null) {
            val executor = z3.TaskExecutors.b
            task2.addOnSuccessListener(executor) { listenerHolder.a(it) }
            task2.addOnFailureListener(executor, listenerHolder)
            task2.addOnCanceledListener(executor) { listenerHolder.b() }
        } else {
            listenerHolder.onFailure(NullPointerException("Continuation returned null"))
        }
    }

    /** Completes the task with the callable's result or its exception. */
    @Suppress("UNCHECKED_CAST")
    private fun run8() {
        val taskSource = task as z3.SettableTask<Any?>
        try {
            // Exceptions go to p unchanged, while other Throwables such as Errors are first
            // wrapped in RuntimeException.
            val result = (target as Callable<*>).call()
            taskSource.q(result)
        } catch (e: Exception) {
            taskSource.p(e)
        } catch (t: Throwable) {
            taskSource.p(RuntimeException(t))
        }
    }

    /** Notifies the failure listener, if any, of the task's exception. */
    private fun notifyFailure() {
        val listenerHolder = target as z3.l_2<*>
        synchronized(listenerHolder.f) {
            val onFailureListener = listenerHolder.g as com.google.android.gms.tasks.OnFailureListener?
            if (onFailureListener != null) {
                val exception = (task as Task<*>).exception
                // A null exception throws IllegalStateException while the lock is still held.
                checkNotNull(exception)
                onFailureListener.onFailure(exception)
            }
        }
    }

    /** Notifies the success listener, if any, of the task's result. */
    private fun notifySuccess() {
        val listenerHolder = target as z3.l_2<*>
        synchronized(listenerHolder.f) {
            val onSuccessListener = listenerHolder.g as z3.TaskSuccessListener<Any?>?
            if (onSuccessListener != null) {
                // The result is passed through as it is, and may be null.
                onSuccessListener.a((task as Task<*>).result)
            }
        }
    }
}

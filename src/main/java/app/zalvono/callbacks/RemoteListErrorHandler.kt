/*
 * Handles outcomes for the remote event list fragment, chosen by methodId. Ids 0 and 1 set the
 * transparent flag to true and log the throwable, each with its own message. Id 2 only casts its
 * argument to String. Any other id expects an android.util.Pair and requests the event list when
 * its first value is true.
 */
package app.zalvono.callbacks

import android.util.Pair
import app.AppUtils
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListFragment

class RemoteListErrorHandler(val fragment: ZalvoNoRemoteEventListFragment, private val methodId: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (methodId) {
            0 -> {
                val throwable = p1 as Throwable
                fragment.apply {
                    viewModel.transparent.update(true)
                    AppUtils.logInfoException("Failed to get group remote list by category", throwable)
                }

            }
            1 -> {
                val throwable = p1 as Throwable
                fragment.apply {
                    viewModel.transparent.update(true)
                    AppUtils.logInfoException("Failed to get remote list by category", throwable)
                }

            }
            2 -> {
                val noDataResult = p1 as String
            }
            else -> {
                val permissionResult1 = p1 as Pair<*, *>
                // A first value that is null or not a Boolean throws instead of skipping the
                // request.
                if (permissionResult1.first as Boolean)
                    fragment.requestEventList()
            }
        }
    }
}

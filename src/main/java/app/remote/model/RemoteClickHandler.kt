/*
 * Routes the remote fragment's click and observer callbacks to fragment methods, chosen by caseId.
 * Cases 0–4 and 7 expect a View, 10 and the rest expect Unit, and any other type throws on the
 * cast. Case 6 and case 9 create further handlers: case 6 registers a case-5 handler, and case 9
 * wraps case-8 handling through ClickThrottleViewModel.
 */
package app.remote.model

import android.view.View
import app.banner.ClickThrottleViewModel
import app.mainstatus.BannerStatus
import app.ui.listeners.FragmentActionHandler
import hmns.global.ui.pages.main.remote.UxMainRemoteFragment
import kotlin.jvm.internal.Lambda

class RemoteClickHandler(
    val fragment: UxMainRemoteFragment,
    val caseId: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // The cast only checks the argument's type; the View itself is not used.
                p1 as View
                fragment.onFanSpeedChanged()
            }
            1 -> {
                p1 as View
                fragment.onRefresh()
            }
            2 -> {
                p1 as View
                fragment.onConnectionChanged()
            }
            3 -> {
                p1 as View
                fragment.onErrorChanged()
            }
            4 -> {
                p1 as View
                fragment.onTimerChanged()
            }
            5 -> {
                fragment.viewModel.chargeOnLiveData.j(p1 as Boolean)
            }
            6 -> {
                // Values observed on this banner status are delivered to a case-5 handler on the
                // same fragment.
                fragment.binding.mainBanner.observe(p1 as BannerStatus,
                    RemoteClickHandler(fragment, 5))
            }
            7 -> {
                p1 as View
                val value = fragment.viewModel.scheduleLiveData.d() as BannerStatus?
                if (value != null && value.lampState != null) {
                    fragment.onPowerChanged()
                }
            }
            8 -> {
                fragment.bindDevice(p1 as RemoteItem, null, null)
            }
            9 -> {
                // Only the pair's first element, the item, is read.
                val params = p1 as Pair<*, *>
                val item = params.first as RemoteItem
                val (observer, callback) = ClickThrottleViewModel.throttle(
                    item,
                    FragmentActionHandler(8, fragment)
                )
                // The device is bound with the throttled observer and callback, unlike case 8,
                // which passes null for both.
                fragment.bindDevice(item, observer, callback)
            }
            10 -> {
                p1 as Unit
                fragment.onLoadingChanged()
            }
            else -> {
                p1 as Unit
                fragment.onModeChanged()
            }
        }
    }
}

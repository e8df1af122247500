/*
 * Routes home fragment events through one Function1 type. Each branch casts p1 to the type it
 * expects, or ignores p1, and then calls a fragment handler or writes to the binding or view
 * model; a wrong argument type throws ClassCastException.
 */
package app.main2

import app.mainmap.SearchPoiItem
import app.mainstatus.BannerStatus
import valet.ActiveState
import hmns.global.ui.pages.main.home.UxMainHomeFragment

// Shared callback for the home fragment; [index] selects which handler runs.
class HomeLambda(private val fragment: UxMainHomeFragment, private val index: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> fragment.onRefreshEvent()
            1 -> {
                val progress = p1 as Int
                // The scroll view and the app bar get the same offset, so the bar's scroll state
                // follows the content.
                fragment.binding.scrollView.scrollY = progress
                fragment.binding.appBar.updateScrollY(progress)
            }

            2 -> fragment.onUpdateEvent()
            3 -> fragment.onItemClick(p1 as SearchPoiItem)
            4 -> fragment.onReloadEvent()
            5 -> fragment.onDetailEvent()
            6 -> fragment.onRetryEvent()
            7 -> fragment.onCloseEvent()
            8 -> {
                val visible = p1 as Boolean
                fragment.viewModel.bannerVisible.j(visible)
            }

            9 -> {
                val status = p1 as BannerStatus
                // The banner view gets an index 8 HomeLambda, so the Booleans it reports go to the
                // index 8 branch.
                fragment.binding.bannerView.bindStatus(status, HomeLambda(fragment, 8))
            }

            10 -> {
                // The click is handled only when a banner status exists and it has a non-null
                // action.
                fragment.viewModel.bannerStatus.value?.let {
                    if (it.action != null)
                        fragment.onBannerClick()
                }
            }

            else -> {
                // Any index outside 0 to 10 expects a ValetModeItem.
                val valetModeItem = p1 as ValetModeItem
                val isFirst = fragment.viewModel.isFirst.value ?: false
                val valetMode = valetModeItem.valetMode
                // Example: isFirst null counts as false, so DeActive gives 0, a first-time
                // DeActive gives 2, and any other state gives 1.
                fragment.viewModel.valetModeState.j(
                    if (isFirst) {
                        if (valetMode == ActiveState.DeActive) 2
                        else 1
                    } else {
                        if (valetMode == ActiveState.DeActive) 0
                        else 1
                    }
                )
            }
        }
    }
}

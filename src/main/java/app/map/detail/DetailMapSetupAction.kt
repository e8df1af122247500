/*
 * Runs the detail fragment's no-argument map and list actions, chosen by caseIndex. Case 0 zooms
 * the map and subscribes DetailFragmentActions cases 0 and 1, wrapped in FunctionObserver, to the
 * view model's search results and POI list state. Because it reads viewLifecycleOwner, case 0 must
 * run only while the fragment's view exists. The other cases act only in detail mode, gated by
 * pendingFlag.
 */
package app.map.detail

import app.mainmap.FunctionObserver
import hmns.global.ui.pages.main.map.detail.PeldeZaSearchDetailFragment

/** Map setup and list actions of [PeldeZaSearchDetailFragment], selected by [caseIndex]. */
class DetailMapSetupAction(
    private val fragment: PeldeZaSearchDetailFragment,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
        0 -> {
        fragment.mapFragment.zoomCamera(15.0)
            val searchResults = fragment.searchViewModel.searchResults
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            // Both observers are bound to the view's lifecycle owner, not the fragment's, so they
            // follow the view's lifetime.
            searchResults.e(viewLifecycleOwner, FunctionObserver(3, DetailFragmentActions(fragment, 0)))
            val poiListState = fragment.searchViewModel.poiListState
            val viewLifecycleOwner2 = fragment.viewLifecycleOwner
            poiListState.e(viewLifecycleOwner2, FunctionObserver(3, DetailFragmentActions(fragment, 1)))
        }
        1 -> {
        fragment.onLocationPermissionDenied()
        }
        2 -> {
        if (fragment.isDetailMode()) {
                val pendingFlag = fragment.searchViewModel.pendingFlag
                // searchAgain receives the inverse of pendingFlag, so false gives true; outside
                // detail mode nothing is set.
                fragment.searchViewModel.searchAgain.k(!pendingFlag)
            }
        }
        else -> {
        // The badge pin is cleared and page -1 selected only when the list is non-empty, detail
        // mode is on and no flag is pending.
        if (fragment.searchViewModel.currentList.isNotEmpty()) {
                if (fragment.isDetailMode()) {
                    if (!fragment.searchViewModel.pendingFlag) {
                        fragment.mapFragment.removeBadgePin()
                        PeldeZaSearchDetailFragment.selectPage(fragment, -1)
                    }
                }
            }
        }
        }
        return Unit
    }
}

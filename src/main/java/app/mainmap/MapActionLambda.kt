/*
 * Maps an action number to fragment calls when invoked with no arguments. Actions 0, 1 and 4 call
 * fragment methods directly. Action 3 and any other number post a DeviceDaoHolder to the UI
 * thread. Action 2 zooms the map and subscribes the map event handlers to the view model's state.
 */
package app.mainmap

import app.locale.FeatureFlags
import app.model.ValueCallback
import hmns.global.ui.pages.main.map.UxMainMapFragment
import kotlin.jvm.internal.Lambda

class MapActionLambda(
    private val fragment: UxMainMapFragment,
    private val actionId: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> fragment.also { it.onRecenter() }
            1 -> fragment.also { it.onZoomRequested() }
            // Each run subscribes three new MapEventLambda handlers, numbered 1 to 3, on the view
            // lifecycle, so they are dropped when the view is destroyed and a second run adds a
            // second set.
            2 -> {
                val fragment = fragment
                fragment.mapFragment.zoomCamera(15.0)
                if (FeatureFlags.isEnabled) fragment.mapFragment
                val state = fragment.viewModel().searchState
                val owner = fragment.viewLifecycleOwner
                val block = MapEventLambda(fragment, 1)
                state.observe(owner, ValueCallback(29, block))
                val centerState = fragment.viewModel().centerState
                val centerOwner = fragment.viewLifecycleOwner
                val centerBlock = MapEventLambda(fragment, 2)
                centerState.observe(centerOwner, ValueCallback(29, centerBlock))
                val resultState = fragment.viewModel().resultState
                val resultOwner = fragment.viewLifecycleOwner
                val resultBlock = MapEventLambda(fragment, 3)
                resultState.observe(resultOwner, ValueCallback(29, resultBlock))
            }
            3 -> fragment.also { fragment -> fragment.requireActivity().runOnUiThread(DeviceDaoHolder(fragment, 0)) }
            4 -> fragment.also { fragment -> fragment.onSettingsChanged(); fragment.onFiltersChanged() }
            else -> fragment.also { fragment -> fragment.requireActivity().runOnUiThread(DeviceDaoHolder(fragment, 1)) }
        }
    }
}

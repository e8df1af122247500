/*
 * Runs once, after the bottom sheet's first layout, to pick the sheet's starting state from the
 * ratio of the default peek height to the header's measured height. The chosen state, height and
 * flag go into the Ref holders passed in, the height goes to the search state, and the listener
 * then unregisters itself.
 */
package app.mainmap

import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import hmns.global.ui.pages.main.map.BottomSheetBehaviorWithDisabledState
import hmns.global.ui.pages.main.map.UxMainMapBottomSheetDialogFragment
import kotlin.jvm.internal.Ref

internal class BottomSheetLayoutListener(
    private val behavior: BottomSheetBehaviorWithDisabledState<*>,
    private val fragment: UxMainMapBottomSheetDialogFragment,
    private val expandedFlag: Ref.BooleanRef,
    private val heightRef: Ref.FloatRef,
    private val stateRef: Ref.IntRef,
    private val peekRef: Ref.IntRef
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val d = fragment
        val den = d.binding.headerLayout.height.toFloat()
        // Example: a peek of 300 over a header of 400 gives 0.75, which is above 0.6, so the sheet
        // starts collapsed at bottomSheetPeekHeight; over a header of 1000 it gives 0.3, so the
        // sheet starts half expanded.
        var ratio = d.defaultPeekHeight.toFloat() / den
        // The half-expanded ratio must lie strictly between 0 and 1
        ratio = when {
            ratio >= 1.0f -> 0.9999999f
            ratio <= 0.0f -> 1e-7f
            else -> ratio
        }
        expandedFlag.element = ratio > 0.6f
        behavior.setHalfExpandedRatio(ratio)
        if (expandedFlag.element) {
            stateRef.element = BottomSheetBehavior.STATE_COLLAPSED
            heightRef.element = d.bottomSheetPeekHeight
        } else {
            stateRef.element = BottomSheetBehavior.STATE_HALF_EXPANDED
            heightRef.element = d.defaultPeekHeight.toFloat()
        }
        behavior.setState(stateRef.element)
        d.also { peekRef.element = stateRef.element }.uxMainMapViewModel.searchState.j(heightRef.element)
        d.binding.bottomSheetView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}

package E3

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Told of a bottom sheet: a while it slides (offset -1..1), b when its state changes. */
abstract class d_2 : BottomSheetBehavior.BottomSheetCallback() {
    abstract fun a(sheet: View, slideOffset: Float)

    open fun b(sheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) = a(bottomSheet, slideOffset)

    override fun onStateChanged(bottomSheet: View, newState: Int) = b(bottomSheet, newState)
}

package y0

import android.view.View
import android.view.ViewGroup

/** A stand-in view drawn in a view's place during a transition: b reserves the end transition, setVisibility shows or hides it. */
interface q_2 {
    fun b(group: ViewGroup, view: View)

    fun setVisibility(visibility: Int)
}

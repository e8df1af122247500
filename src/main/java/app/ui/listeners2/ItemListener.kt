package app.ui.listeners2

import android.view.View

/** Acts on a view it is given; true when it handled it. */
interface ItemListener {
    fun onClick(v: View?): Boolean
}

package app.remote

import android.view.View
import app.ui.binding.StatusTitleBinding2

/**
 * The view of a status row's title that opens the row's detail when tapped: the title binding has no
 * detail text of its own, so its whole title row (the root) takes the tap.
 */
val StatusTitleBinding2.detailTextView: View
    get() = root

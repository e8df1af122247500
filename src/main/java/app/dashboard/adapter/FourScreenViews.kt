package app.dashboard.adapter

import android.view.View
import databinding.SimpleListBinding

/**
 * The four-screen list under the name the visibility callback uses: the view the screen's visible
 * flag shows or hides (the fragment's own observer does the same with the list).
 */
val SimpleListBinding.loadingView: View
    get() = recyclerView

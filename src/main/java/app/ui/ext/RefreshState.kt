package app.ui.ext

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Ends the pull-to-refresh of the fragment's view (every SwipeRefreshLayout in it stops spinning). */
fun Fragment.finishRefresh() {
    view?.let { forEachView(it) { v -> if (v is SwipeRefreshLayout) v.isRefreshing = false } }
}

/** Hides the loading indicators (progress bars) of the fragment's view once the data is in. */
fun Fragment.hideProgress() {
    view?.let { forEachView(it) { v -> if (v is ProgressBar) v.visibility = View.GONE } }
}

private fun forEachView(root: View, action: (View) -> Unit) {
    action(root)
    if (root is ViewGroup) {
        for (i in 0 until root.childCount) forEachView(root.getChildAt(i), action)
    }
}

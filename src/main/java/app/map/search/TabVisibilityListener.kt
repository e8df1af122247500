/*
 * Sets the visibility of a tab's text view from a list update, acting only in the matching search
 * mode: kind 0 in Favorite mode, other kinds in History mode.
 */
package app.map.search

import android.view.View
import android.widget.TextView
import app.binding.AppUtils
import app.mainmap.SearchListType
import hmns.global.ui.pages.main.map.search.PeldeZaSearchFragment

class TabVisibilityListener(val fragment: PeldeZaSearchFragment, val textView: TextView, val kind: Int) : Function1<Any?, Unit> {
  override fun invoke(obj: Any?) {
    val list = obj as List<*>?
    when (kind) {
      0 -> if (fragment.viewModel.searchMode === SearchListType.Favorite) {
  textView.visibility = View.VISIBLE
}
      else -> if (fragment.viewModel.searchMode === SearchListType.History) {
  // A null result from invokeOrNull falls back to VISIBLE; a null list throws.
  textView.visibility = (AppUtils.invokeOrNull(list!!.isEmpty(), VisibilityGoneSupplier.emptyHistoryVisibility) as Int?) ?: View.VISIBLE
}
    }
  }
}

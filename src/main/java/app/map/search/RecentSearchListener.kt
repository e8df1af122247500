/*
 * For kind 0, reads the favorite live value with d and hands it straight to k on the same field;
 * any other kind scrolls the item list to position 0.
 */
package app.map.search

import hmns.global.ui.pages.main.map.search.PeldeZaSearchListRecentFragment

class RecentSearchListener(val fragment: PeldeZaSearchListRecentFragment, val kind: Int) : Function1<Any?, Unit> {
  override fun invoke(obj: Any?) {
    when (kind) {
      0 -> {
        val favoriteLive = fragment.peldeZaSearchViewModel.favoriteLive
        favoriteLive.k(favoriteLive.d())
      }
      else -> fragment.binding.itemList.scrollToPosition(0)
    }
  }
}

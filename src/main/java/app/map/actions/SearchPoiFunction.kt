/*
 * Runs one of three actions for a search item, chosen by kind: opening its more-info dialog on the
 * UI thread, returning it as the result, or showing it alone in a result list titled with its
 * name.
 */
package app.map.actions

import app.mainmap.SearchPoiItem
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment

class SearchPoiFunction(private val fragment: MainMapSearchDetailFragment, private val poiItem: SearchPoiItem, private val kind: Int) : () -> Unit {
   override fun invoke() {
      when(kind) {
         0 -> {
            fragment.requireActivity().runOnUiThread(PoiRunnable(poiItem, fragment))
         }
         1 -> {
            MainMapSearchDetailFragment.returnPoiResult(fragment, poiItem)
         }
         else -> {
            val name: String = poiItem.name
            val results = ArrayList<SearchPoiItem>()
            results.add(poiItem)
            fragment.setSearchResults(name, results)
         }
      }
   }
}

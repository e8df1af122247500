/*
 * Fragment pager with one page per element of locations; each page is a fresh
 * PeldeZaSearchResultPagerFragment whose arguments hold that element under
 * "EXTRA_SORT_LOCATION_TYPE".
 */
package app.explore

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import hmns.global.ui.pages.main.map.searchresult.PeldeZaSearchResultPagerFragment
import java.io.Serializable

class SearchResultPagerAdapter(
    fragment: Fragment,
    private val locations: ArrayList<*>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = locations.size

    override fun createFragment(position: Int): Fragment {
        return PeldeZaSearchResultPagerFragment().apply {
            arguments = Bundle().apply {
                // Each element must be Serializable, or this cast throws when the page is created.
                putSerializable("EXTRA_SORT_LOCATION_TYPE", locations[position] as Serializable)
            }
        }
    }
}

/*
 * Callback for PeldeZaSearchFavoriteStationEditFragment, chosen by pageIdx. Page 0 sets the
 * activity result to OK, and page 1 clears every selection and turns selectionMode off. Any other
 * value returns a new SearchNaviSyncViewModel built from d_2.t(fragment).
 */
package app.map.favorite

import android.app.Activity
import com.bumptech.glide.d_2
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchFavoriteStationEditFragment

class FragmentCloseLambda(private val fragment: PeldeZaSearchFavoriteStationEditFragment, private val pageIdx: Int) : () -> Any {

    override fun invoke(): Any {
        return when (pageIdx) {
            0 -> {
                fragment.requireActivity().setResult(Activity.RESULT_OK)
                Unit
            }
            1 -> {
                fragment.apply {
                    setAllSelected(false)
                    viewModel.selectionMode.j(false)
                }
                Unit
            }
            else -> SearchNaviSyncViewModel(d_2.t(fragment))
        }
    }
}

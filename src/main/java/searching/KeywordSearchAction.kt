package searching

import android.location.Location
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment
import kotlin.jvm.internal.Ref

/**
 * Searches the charging stations for a keyword around the location the screen sorts by (held in
 * [location], read when the search runs; none starts no search), for the page [page]. The keyword
 * becomes the screen's title.
 */
class KeywordSearchAction(
    private val location: Ref.ObjectRef<Location?>,
    private val fragment: MainMapSearchDetailFragment,
    val page: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val keyword = value as String
        val origin = location.element ?: return
        fragment.searchViewModel().title.value = keyword
        fragment.subscribeToRequest(fragment.poiViewModel.searchStations(fragment.requireContext(), origin, keyword))
    }
}

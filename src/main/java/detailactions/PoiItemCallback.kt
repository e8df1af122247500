package detailactions

import android.content.Intent
import androidx.fragment.app.Fragment
import app.mainmap.SearchPoiItem
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment

/**
 * Follow-ups on one place of the search detail screen: kind 0 (its favourite was changed) reads
 * its favourite state again; kind 1 (sharing is on) shares the place as text: its name, address
 * and a map link to its position.
 */
class PoiItemCallback(
    private val fragment: MainMapSearchDetailFragment,
    private val poi: SearchPoiItem,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.refreshFavoriteState(poi)
            else -> sharePlace(fragment, poi)
        }
    }
}

/** Shares a place as text (name, address and a map link to its position) through the app the user picks. */
fun sharePlace(fragment: Fragment, poi: SearchPoiItem) {
    val text = listOf(poi.name, poi.address, "geo:${poi.latitude},${poi.longitude}")
        .filter { it.isNotBlank() }
        .joinToString("\n")
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    fragment.startActivity(Intent.createChooser(send, poi.name))
}

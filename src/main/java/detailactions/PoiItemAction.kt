package detailactions

import app.mainmap.SearchPoiItem
import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment

/**
 * Steps on one place of the search detail screen that take a value: kind 1 builds the popup for a
 * station with no charger the car can use (choosing it anyway returns it to the caller); kind 2
 * (the server's favourites arrived) reads the place's favourite state again.
 */
class PoiItemAction(
    private val fragment: MainMapSearchDetailFragment,
    private val poi: SearchPoiItem,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> (value as AlertDialogHelper).apply {
                setMessage(R.string.poi_no_supported_connector)
                setPositiveButton(R.string.all_label_ok) {
                    MainMapSearchDetailFragment.returnPoiResult(fragment, poi)
                }
                setNegativeButton(R.string.cancel) { dialog -> dialog.dismiss() }
            }
            else -> fragment.refreshFavoriteState(poi)
        }
    }
}

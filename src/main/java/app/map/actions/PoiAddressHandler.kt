/*
 * Holds the callbacks for one search item, with kind picking the branch: returning the item as the
 * result, filling a confirmation popup whose positive button returns it, adding the item as a
 * favorite, and showing the item with a looked-up address or with an error text.
 */
package app.map.actions

import app.AppUtils
import app.mainmap.SearchPoiItem
import app.popup.AlertDialogHelper
import map.PoiItem
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment

// kind selects which callback for the given search item this instance runs.
class PoiAddressHandler(private val fragment: MainMapSearchDetailFragment, private val poiItem: SearchPoiItem, private val kind: Int) : (Any?) -> Unit {
   override fun invoke(input: Any?) {
      when(kind) {
         0 -> {
            MainMapSearchDetailFragment.returnPoiResult(fragment, poiItem)
         }
         1 -> {
            val popup: AlertDialogHelper = input as AlertDialogHelper
            popup.setMessage(2131887121)
            popup.setPositiveButton(2131886658, PoiAddressHandler(fragment, poiItem, 0))
            popup.setNeutralButton(2131886423, PopupLambda.NO_OP_DISMISS)
         }
         2 -> {
            // A favorite is added only when the input is exactly false, so null and true both do
            // nothing.
            if ((input as Boolean?) == false) {
               fragment.poiViewModel.addFavorite(PoiItemEntity.fromSearchResult(poiItem))
            }
         }
         3 -> {
            val address: String = (input as PoiItem).plainDescription
            MainMapSearchDetailFragment.showSinglePoiResult(fragment, poiItem, address)
         }
         else -> {
            // Any kind other than 0 to 3 is the error path of the address lookup: the item is
            // shown with a fixed string in place of its address, and the error is logged.
            val error: Throwable? = input as Throwable?
            val message: String = fragment.getString(2131887488)
            MainMapSearchDetailFragment.showSinglePoiResult(fragment, poiItem, message)
            AppUtils.logInfoException("Failed find address", error)
         }
      }
   }
}

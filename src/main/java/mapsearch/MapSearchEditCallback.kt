/*
 * Handles the search-edit screen's results and sets up its dialogs by index. The dialog branches
 * chain into other indexes. Confirming the delete prompt at index 3 runs index 2, which finishes
 * the activity. Acknowledging the completion dialog at index 6 runs index 5, which sets RESULT_OK
 * and then finishes.
 */
package mapsearch

import android.app.Activity
import app.charge.ProfileUtils
import app.filepreview.DefaultLocaleHolder
import app.log.logInfoException
import app.map.favorite.SearchEditItem
import app.map.favorite.SearchUiState
import app.popup.AlertDialogHelper
import com.bumptech.glide.c_2
import hmns.global.mobile.R
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.map.searchedit.MapSearchEditFragment

class MapSearchEditCallback(private val fragment: MapSearchEditFragment, private val index: Int) :
    Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (index) {
            0 -> fragment.viewModel.uiState.j(it as SearchUiState?)
            // Each entity is converted with the fragment's context into a SearchEditItem, and the
            // whole mapped list is wrapped in one OneShotEvent.
            1 -> fragment.viewModel.searchItems.k(app.base.OneShotEvent<Any>((it as List<PoiItemEntity>).map { entity ->
                val poiItem = ProfileUtils.toPoiItemFromEntity(fragment.requireContext(), entity)
                SearchEditItem(poiItem)
            }))

            2 -> fragment.requireActivity().finish()
            // The message string is formatted with no arguments, under the stored default locale.
            3 -> (it as AlertDialogHelper).run {
                setMessage(
                    String.format(
                        DefaultLocaleHolder.defaultLocale,
                        fragment.getString(R.string.all_flow_delete_history_confirm),
                    )
                )
                setPositiveButton(R.string.all_confirm, MapSearchEditCallback(fragment, 2))
                // DISMISS only casts its argument to DialogInterface.
                setNeutralButton(R.string.all_label_dismiss, PopupActionCallback.DISMISS)
            }

            4 -> {
                // A null list counts as empty. The clear step runs only when items remain, and the
                // empty flag is posted either way.
                val isEmpty = (it as List<*>?).isNullOrEmpty()
                if (!isEmpty) {
                    fragment.onSearchCleared()
                }
                fragment.viewModel.isListEmpty.k(isEmpty)
            }

            5 -> {
                val activity = fragment.requireActivity()
                // The result must be set before finish so that it is delivered with the closing
                // activity.
                activity.setResult(Activity.RESULT_OK,)
                activity.finish()
            }
            6 -> (it as AlertDialogHelper).run {
                setMessage(
                    String.format(
                        DefaultLocaleHolder.defaultLocale,
                        fragment.getString(R.string.all_flow_delete_history_complete),
                    )
                )
                setPositiveButton(R.string.all_label_ok, MapSearchEditCallback(fragment, 5))
            }

            else -> {
                // Any other index expects a Throwable. It passes that Throwable to c_2.i0 and then
                // logs it.
                val throwable = it as Throwable
                c_2.i0(fragment, throwable, null)
                logInfoException("Fail to Post send to car", throwable)
            }
        }
    }
}

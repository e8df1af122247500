package app.map.viewmodel

import android.view.View
import android.widget.CompoundButton
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchEditFragment
import kotlinx.coroutines.CoroutineScope

/**
 * A click action of the map screens for the click-flow helper (c_2.Q). Kinds 2 and 3 are the
 * search-edit page's select-all box: every row follows its check state. Kind 9 is the long-press
 * marker's favorite button: the held function gets the button's new selected state. The result
 * and remote rows (kinds 4, 10) have no click work of their own; kind 7 is a status row's title. [continuation] is the helper's
 * slot for a running coroutine; it is not used.
 */
class MapActionCoroutine(
    private val target: Any?,
    private val extra: Any?,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope, View) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        when (kind) {
            2, 3 -> (target as PeldeZaSearchEditFragment).setAllSelected((view as CompoundButton).isChecked)
            // A status row's title (its holder and status): the status tab opens the row's group on its detail page.
            7 -> androidx.fragment.app.FragmentManager.findFragment<hmns.global.ui.pages.main.status.UxMainStatusFragment>(view)
                .viewModel.drivingModeState.j((extra as app.mainstatus.MainStatus).statusType)
            9 -> {
                view.isSelected = !view.isSelected
                (target as (Any?) -> Any?).invoke(view.isSelected)
            }
            else -> {}
        }
    }
}

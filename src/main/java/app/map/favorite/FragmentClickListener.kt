/*
 * Runs the click action for one of six screen elements, chosen by the integer clickType fixed at
 * construction. Each branch casts parent to the type it expects and then calls into it, so a
 * caller must pair each clickType with a parent of the matching type. Most branches end in a back
 * press or a cancel on the screen. Branch 3 instead toggles an event list between expanded and
 * collapsed.
 */
package app.map.favorite

import android.view.View
import app.zalvono.events.EventListAdapter
import hmns.global.ui.pages.zalvono.UxZalvoNoFragment
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchEditFragment
import hmns.global.ui.pages.main.more.evreza.UxVehicleEvreZaFragment
import hmns.global.ui.pages.password.UxPasswordDialogFragment
import hmns.global.ui.special.svm.UxSVMStorageFragment

class FragmentClickListener(
    val clickType: Int,
    val parent: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any clickType other than 0 to 4 falls to the else branch, which expects a
        // UxSVMStorageFragment.
        when (clickType) {
            // map search edit
            0 -> {
                // The bare cast smart-casts parent for the call below, and throws
                // ClassCastException if parent is of another type.
                parent as PeldeZaSearchEditFragment
                parent.isFullScreen()
            }

            // vehicle digital key back
            1 -> {
                parent as UxVehicleEvreZaFragment
                parent.requireActivity().onBackPressed()
            }

            // built-in cam back
            2 -> {
                parent as UxZalvoNoFragment
                // Comparing with true treats a null result like false, so the back press runs
                // unless d() yields exactly true.
                if (parent.viewModel.modeLiveData.d() == true) {
                    parent.viewModel.resetMode()
                } else {
                    parent.requireActivity().onBackPressed()
                }
            }

            // event list expand/collapse
            3 -> {
                parent as EventListAdapter
                // The flag is flipped first, so the branch below acts on the new state: expanding
                // calls i, collapsing calls j.
                parent.isExpanded2 = !parent.isExpanded2
                if (parent.isExpanded2) {
                    // The first argument is 2 for a selected group and 1 otherwise, and the second
                    // is the tag count, or 0 when tags is null. For example, a selected group with
                    // 3 tags expands with i(2, 3).
                    if (parent.eventGroup.isSelected) {
                        parent.i(2, parent.eventGroup.tags?.size ?: 0)
                    } else {
                        parent.i(1, parent.eventGroup.tags?.size ?: 0)
                    }
                    parent.eventGroup.isFavorite.j(true)
                } else {
                    if (parent.eventGroup.isSelected) {
                        parent.j(2, parent.eventGroup.tags?.size ?: 0)
                    } else {
                        parent.j(1, parent.eventGroup.tags?.size ?: 0)
                    }
                    parent.eventGroup.isFavorite.j(false)
                }
            }

            // password dialog cancel
            4 -> {
                parent as UxPasswordDialogFragment
                parent.i(false, false)
                parent.onCancelRequested()
            }

            // SVM storage back
            else -> {
                parent as UxSVMStorageFragment
                // As in branch 2, only an exact true from d() takes the reset path; null or false
                // goes back.
                if (parent.viewModel.isCheckedLiveData.d() == true) {
                    parent.viewModel.resetChecked()
                } else {
                    parent.requireActivity().onBackPressed()
                }
            }
        }
    }
}

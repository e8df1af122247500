/*
 * Carries out storage-screen list actions chosen by kind: marking or clearing every file's
 * selection, asking to delete the selected files, and prompting when the list is empty. Selection
 * changes set each item's own selected holder and then pass the same item objects to files.j.
 */
package app.svm.ui

import android.support.v4.media.session.h_2
import hmns.global.ui.special.svm.UxSVMStorageFragment

class SvmStorageFragmentAction(private val fragment: UxSVMStorageFragment, private val kind: Int) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        when (kind) {
            0 -> {
                // A null file list stays null. map returns the same item objects, and only their
                // selected holders change.
                fragment.getViewModel().files.j((fragment.getViewModel().files.d() as List<SvmFileItem>?)?.map { it.selected.j(true); it })
            }
            1 -> {
                fragment.getViewModel().files.j((fragment.getViewModel().files.d() as List<SvmFileItem>?)?.map { it.selected.j(false); it })
            }
            2 -> {
                // Example: 3 files with 2 selected give kind 1, a partial delete. All 3 selected
                // give kind 3, and none selected gives the no-selection prompt.
                val selected = (fragment.getViewModel().files.d() as List<SvmFileItem>?)?.filter { it.selected.d() == true }
                // Requires a non-null file list; the !! throws otherwise.
                val all = (fragment.getViewModel().files.d() as List<*>?)!!.size
                h_2.H(
                    fragment,
                    if (selected.isNullOrEmpty()) SvmStoragePopupAction.noSelectionAction
                    else if (selected.size < all) SvmStorageDeleteAction(fragment, selected as ArrayList<SvmFileItem>, 1)
                    else SvmStorageDeleteAction(fragment, selected as ArrayList<SvmFileItem>, 3)
                )
            }
            3 -> {
                fragment.getViewModel().files.j((fragment.getViewModel().files.d() as List<SvmFileItem>?)?.map { it.selected.j(false); it })
            }
            else -> {
                // The delete-all prompt appears only when the list is null or empty.
                if ((fragment.getViewModel().files.d() as Collection<*>?).isNullOrEmpty()) {
                    h_2.H(fragment, SvmStoragePopupAction.deleteAllAction)
                }
            }
        }
    }
}

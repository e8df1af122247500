/*
 * Leaves the storage view model's selection mode, then calls the fragment's onStorageEmpty.
 */
package app.svm.ui

import hmns.global.ui.special.svm.UxSVMStorageFragment

class SvmStorageResetAction(private val fragment: UxSVMStorageFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        fragment.getViewModel().exitSelectionMode()
        fragment.onStorageEmpty()
    }
}

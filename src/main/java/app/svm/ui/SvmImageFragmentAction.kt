/*
 * Maps a kind number to one UI action on the SVM image fragment: 0 handles image selection, 1
 * captures the current picture, and every other kind picks a surround camera index.
 */
package app.svm.ui

import hmns.global.ui.special.svm.UxSVMImageFragment

class SvmImageFragmentAction(private val fragment: UxSVMImageFragment, private val kind: Int) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        when (kind) {
            0 -> fragment.onImageSelected()
            1 -> {
                // With the top view visible, both bitmaps are drawn directly and handed on.
                // Otherwise only the renderer's captureFrame flag is set, and onBitmapsReady is
                // not called from here.
                if (fragment.getViewModel().topVisible.d() == true) {
                    val bmp1 = SvmImageViewModel.captureViewBitmap(fragment.binding.topView)
                    val bmp2 = fragment.binding.carStatusView.getBitmap()
                    fragment.onBitmapsReady(bmp2, bmp1)
                } else {
                    fragment.binding.surroundView.surroundView?.renderer?.captureFrame = true
                }
            }
            // Kinds map to indices out of order: 2 gives 0, 3 gives 2, 4 gives 3, and anything
            // else gives 1.
            2 -> fragment.binding.surroundView.setCurrent(0)
            3 -> fragment.binding.surroundView.setCurrent(2)
            4 -> fragment.binding.surroundView.setCurrent(3)
            else -> fragment.binding.surroundView.setCurrent(1)
        }
    }
}

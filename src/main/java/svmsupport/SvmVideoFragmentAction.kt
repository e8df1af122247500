package svmsupport

import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.special.svm.SVMVideoFragment

/**
 * Steps of the SVM video screen: kind 1 fills the popup telling that the video has ended; kind 3
 * shows why saving a frame failed.
 */
class SvmVideoFragmentAction(private val fragment: SVMVideoFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val dialog = value as AlertDialogHelper
                dialog.setMessage(R.string.svm_video_ended)
                dialog.setPositiveButton(R.string.common_button_ok) { }
            }
            else -> com.bumptech.glide.c_2.i0(fragment, value as? Throwable, null)
        }
    }
}

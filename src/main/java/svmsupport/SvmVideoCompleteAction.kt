package svmsupport

import android.widget.Toast
import hmns.global.mobile.R
import hmns.global.mobile.special.svm.SVMVideoFragment
import io.reactivex.rxjava3.functions.Action

/** A frame of the SVM video was saved: the screen says so. [kind] tells the call sites apart. */
class SvmVideoCompleteAction(private val fragment: SVMVideoFragment, val kind: Int) : Action {
    override fun run() {
        fragment.context?.let { Toast.makeText(it, R.string.zalvono_capture_saved, Toast.LENGTH_SHORT).show() }
    }
}

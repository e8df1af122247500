package app.di

import android.widget.Toast
import hmns.global.mobile.R
import hmns.global.ui.special.svm.UxSVMImageFragment
import io.reactivex.rxjava3.functions.Action

/**
 * End of saving a capture of the SVM image screen: a saved capture is reported; as an error
 * consumer the failure is shown. [kind] tells the call sites apart.
 */
class SvmImageSuccessHandler(private val fragment: UxSVMImageFragment, val kind: Int) : Action, (Any?) -> Unit {
    override fun run() {
        fragment.context?.let { Toast.makeText(it, R.string.zalvono_capture_saved, Toast.LENGTH_SHORT).show() }
    }

    override fun invoke(error: Any?) {
        com.bumptech.glide.c_2.i0(fragment, error as? Throwable, null)
    }
}

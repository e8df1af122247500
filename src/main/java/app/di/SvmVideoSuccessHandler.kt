package app.di

import android.widget.Toast
import hmns.global.mobile.R
import hmns.global.mobile.special.svm.SVMVideoFragment
import io.reactivex.rxjava3.functions.Action

/**
 * End of saving a frame of the SVM video screen: a saved frame is reported; as an error consumer
 * the failure is shown. [kind] tells the call sites apart.
 */
class SvmVideoSuccessHandler(private val fragment: SVMVideoFragment, val kind: Int) : Action, (Any?) -> Unit {
    override fun run() {
        fragment.context?.let { Toast.makeText(it, R.string.zalvono_capture_saved, Toast.LENGTH_SHORT).show() }
    }

    override fun invoke(result: Any?) {
        if (result is Throwable) {
            com.bumptech.glide.c_2.i0(fragment, result, null)
        } else {
            run()
        }
    }
}

package errorhandling

import androidx.fragment.app.Fragment

/** Shows a failed request's error in the screen's error popup. kind only tells the call sites apart. */
class ErrorCallback(val kind: Int, private val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        com.bumptech.glide.c_2.i0(fragment, error as Throwable?, null)
    }
}

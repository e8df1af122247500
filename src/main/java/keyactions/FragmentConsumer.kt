package keyactions

import androidx.fragment.app.Fragment

/** A failed digital key request on [fragment]: its error popup ([kind] tells the call sites apart). */
class FragmentConsumer(private val fragment: Fragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        com.bumptech.glide.c_2.i0(fragment, error as Throwable, null)
        return Unit
    }
}

package viewmodels

import androidx.fragment.app.Fragment
import com.bumptech.glide.c_2

/**
 * A result callback bound to a screen; [kind] picks what it does. 11: a failed PIN change is shown
 * on the account settings screen ([first]).
 */
class FragmentCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            11 -> c_2.i0(first as Fragment, value as? Throwable, null)
        }
        return Unit
    }
}

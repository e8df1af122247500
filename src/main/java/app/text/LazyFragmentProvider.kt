/*
 * Initializer for the notice screens: type 0 builds a UxNoticeViewModel and type 1 a
 * UxNoticeDetailViewModel, each from d_2.t(fragment); any other type returns the fragment itself.
 */
package app.text

import androidx.fragment.app.Fragment
import app.messages.UxNoticeDetailViewModel
import app.messages.UxNoticeViewModel
import com.bumptech.glide.d_2

class LazyFragmentProvider(private val fragment: Fragment, private val type: Int) : Function0<Any> {
    override fun invoke() = when (type) {
        0 -> UxNoticeViewModel(d_2.t(fragment))
        1 -> UxNoticeDetailViewModel(d_2.t(fragment))
        2 -> fragment
        else -> fragment
    }
}

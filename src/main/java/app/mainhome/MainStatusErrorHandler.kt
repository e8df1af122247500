/*
 * Error consumer for MainStatusFragment: casts the argument to Throwable and hands it, with the
 * fragment and null, to c_2.i0.
 */
package app.mainhome

import com.bumptech.glide.c_2
import hmns.global.mobile.pages.main.MainStatusFragment
import kotlin.jvm.internal.Lambda

class MainStatusErrorHandler(val fragment: MainStatusFragment) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val error = p1 as Throwable
        c_2.i0(fragment, error, null)
        return Unit
    }
}

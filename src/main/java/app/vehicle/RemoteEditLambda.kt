/*
 * Two fragment callbacks chosen by index. Index 0 ignores its string argument and calls
 * updateRemoteList(false). Any other index passes a throwable to c_2.i0 with an ActionLambda built
 * from 11 and the fragment.
 */
package app.vehicle

import alerts.ActionLambda
import hmns.global.mobile.pages.main.home.MainRemoteEditFragment
import kotlin.jvm.internal.Lambda

// Merged lambda bodies; index selects which one runs.
class RemoteEditLambda(val fragment: MainRemoteEditFragment, val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                p1 as String
                fragment.updateRemoteList(false)
                Unit
            }
            else -> {
                val throwable = p1 as Throwable
                com.bumptech.glide.c_2.i0(fragment, throwable, ActionLambda(11, fragment))
                Unit
            }
        }
    }
}

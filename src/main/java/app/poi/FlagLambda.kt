/*
 * Handles a token result (kind 0) or an error (any other kind) by casting the argument and then
 * making the same call, c_2.a(fragment, enabled, 2).
 */
package app.poi

import app.vehicle.model.AccessToken
import com.bumptech.glide.c_2
import hmns.global.ui.common.UxBaseFragment
import kotlin.jvm.internal.Lambda

class FlagLambda(
    private val fragment: UxBaseFragment,
    private val enabled: Boolean,
    private val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A wrong argument type throws ClassCastException before the call is made, in this
                // branch and in the error branch.
                val token = p1 as AccessToken
                c_2.a(fragment, enabled, 2)
                return
            }
            else -> {
                val error = p1 as Throwable
                c_2.a(fragment, enabled, 2)
                return
            }
        }
    }
}

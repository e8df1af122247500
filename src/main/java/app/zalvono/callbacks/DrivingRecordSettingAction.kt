/*
 * Serves as the observer callbacks of the driving record setting fragment. Kind 0 hands a received
 * UxZalvoNoSettingInfo, which may be null, to the view model's settingInfo through j. Every other
 * kind treats p1 as a Throwable and passes it, with the fragment, to c_2.i0.
 */
package app.zalvono.callbacks

import app.zalvono.events.UxZalvoNoSettingInfo
import hmns.global.mobile.pages.zalvono.ZalvoNoDrivingRecordSettingFragment
import kotlin.jvm.internal.Lambda

/**
 * Observers of [ZalvoNoDrivingRecordSettingFragment]; [kind] selects which
 * body runs.
 */
class DrivingRecordSettingAction(
    @JvmField val fragment: ZalvoNoDrivingRecordSettingFragment,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val e = fragment
        return when (kind) {
            0 -> {
                e.getViewModel().settingInfo.j(p1 as UxZalvoNoSettingInfo?)
                Unit
            }
            1 -> {
                // A null Throwable fails the !! check with NullPointerException before c_2.i0 is
                // reached.
                com.bumptech.glide.c_2.i0(e, (p1 as Throwable?)!!, null)
                Unit
            }
            else -> {
                com.bumptech.glide.c_2.i0(e, (p1 as Throwable?)!!, null)
                Unit
            }
        }
    }
}

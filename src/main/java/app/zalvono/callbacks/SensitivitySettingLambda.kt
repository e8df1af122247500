package app.zalvono.callbacks

import app.zalvono.events.UxZalvoNoSettingInfo
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.zalvono.ZalvoNoSensitivitySettingFragment

class SensitivitySettingLambda(
    val fragment: ZalvoNoSensitivitySettingFragment,
    val caseId: Int
) : Function1<Any?, Any?>, io.reactivex.rxjava3.functions.Consumer<Any> {

    /** As an Rx consumer (the load's success and error sides) it does what [invoke] does. */
    override fun accept(value: Any) {
        invoke(value)
    }

    /**
     * Case 0 expects UxZalvoNoSettingInfo. Every other case expects a Throwable and is handled
     * identically.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val settingInfo = p1 as UxZalvoNoSettingInfo
                fragment.viewModel.liveState.j(settingInfo)
            }
            1 -> {
                val error = p1 as Throwable
                c_2.i0(fragment, error, null) }
            else -> {
                val error = p1 as Throwable
                c_2.i0(fragment, error, null) }

        }
        return Unit
    }
}

/*
 * Builds a result handler for the Gen1 record-setting fragment: kind 0 posts the received setting
 * info to the view model, any other kind hands the Throwable result to c_2.i0.
 */
package app.zalvono.callbacks

import app.zalvono.events.UxZalvoNoSettingInfo
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.zalvono.ZalvoNoRecordSettingGen1Fragment

fun RecordSettingGen1Callback(
    fragment: ZalvoNoRecordSettingGen1Fragment,
    kind: Int
) = result@{ result: Any? ->
    when (kind) {
        0 -> {
            val info = result as UxZalvoNoSettingInfo?
            val viewModel = fragment.viewModel
            viewModel.settingInfo.j(info)
            return@result
        }

        else -> {
            val error = result as Throwable
            c_2.i0(fragment, error, null)
            return@result
        }
    }
}

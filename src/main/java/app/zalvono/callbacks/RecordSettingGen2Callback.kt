/*
 * Builds a result handler for the Gen2 record-setting fragment. Kind 0 posts the setting info,
 * then turns its six OSD flags into stamp items and posts that list too; any other kind treats the
 * result as a Throwable and hands it to c_2.i0.
 */
package app.zalvono.callbacks

import app.zalvono.events.SettingKind
import app.zalvono.events.UxZalvoNoSettingInfo
import app.zalvono.events.UxZalvoNoStampItem
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.zalvono.ZalvoNoRecordSettingGen2Fragment
import hmns.global.ui.pages.zalvono.UxZalvoNoRecordSettingGen2Fragment

fun RecordSettingGen2Callback(
    fragment: ZalvoNoRecordSettingGen2Fragment,
    kind: Int
) = result@{ result: Any? ->
    when (kind) {
        0 -> {
            val info = result as UxZalvoNoSettingInfo?

            val settingFragment: UxZalvoNoRecordSettingGen2Fragment = fragment
            run {
                val viewModel = settingFragment.viewModel
                viewModel.settingInfo.j(info)
            }

            run {
                // This runs after settingInfo is set, so a null result is still posted there
                // before !! throws NullPointerException, and stampItems keeps its previous value.
                val checkedInfo = info!!
                val timeOsd = checkedInfo.timeOSD
                val speedOsd = checkedInfo.speedOSD
                val gearOsd = checkedInfo.gearOSD
                val directionOsd = checkedInfo.directionOSD
                val impactStrengthOsd = checkedInfo.impactStrengthOSD
                val gpsOsd = checkedInfo.gpsOSD
                // The list order fixes the stamp order: the posted list always has six items, Time
                // first and Gps last, and the second is, for example, UxZalvoNoStampItem(Speed,
                // speedOSD).
                val packed = listOf(
                    SettingKind.Time to timeOsd,
                    SettingKind.Speed to speedOsd,
                    SettingKind.Gear to gearOsd,
                    SettingKind.Direction to directionOsd,
                    SettingKind.ImpactStrength to impactStrengthOsd,
                    SettingKind.Gps to gpsOsd
                )
                // Each pair becomes one UxZalvoNoStampItem holding its kind and its OSD flag.
                val array = packed.map { entry ->
                    val settingKind = entry.first
                    val enabled = entry.second
                    UxZalvoNoStampItem(settingKind, enabled)
                }
                run {
                    val viewModel = settingFragment.viewModel
                    viewModel.stampItems.j(array)
                }
            }
            return@result
        }

        else -> {
            // Any kind other than 0 reaches here, and a result that is not a Throwable throws
            // ClassCastException.
            val error = result as Throwable
            c_2.i0(fragment, error, null)
            return@result
        }
    }
}

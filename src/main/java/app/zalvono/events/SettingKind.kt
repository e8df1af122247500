package app.zalvono.events

import androidx.annotation.StringRes
import hmns.global.mobile.R

/** Overlay shown on dash cam recordings; text is the setting row's label. */
enum class SettingKind(@StringRes val text: Int) {
    Time(R.string.zalvono_osd_time),
    Speed(R.string.zalvono_osd_speed),
    Gear(R.string.zalvono_osd_gear),
    Direction(R.string.zalvono_osd_direction),
    ImpactStrength(R.string.zalvono_osd_impact_strength),
    Gps(R.string.zalvono_osd_gps)
}

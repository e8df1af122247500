package format

import android.content.Context
import hmns.global.mobile.R
import locale.LocaleConfig
import java.text.NumberFormat

/** What a remaining time counts down to; the dashboard's charging time is the one shown now. */
enum class TimeType {
    EV_CHARGING
}

/** The dashboard's number and remaining-time texts. */
object TextFormat {
    /**
     * A remaining time of [totalMinutes] as hours and minutes ("2 hour 15 min"); hours are left out when there are
     * none. When less than a minute is left but [showSeconds] says some time remains, it shows as 1 min.
     */
    @JvmStatic
    fun formatRemainTime(context: Context, totalMinutes: Int, type: TimeType, showSeconds: Boolean): String {
        val minutesLeft = if (totalMinutes <= 0 && showSeconds) 1 else maxOf(totalMinutes, 0)
        val hours = minutesLeft / 60
        val minutes = minutesLeft % 60
        val hourText = "$hours ${context.getString(R.string.cmn_hour)}"
        val minuteText = "$minutes ${context.getString(R.string.cmn_minute)}"
        return when {
            hours > 0 && minutes > 0 -> "$hourText $minuteText"
            hours > 0 -> hourText
            else -> minuteText
        }
    }

    /** A number in the app's locale, with one decimal place when [withDecimal], else rounded to a whole number. */
    @JvmStatic
    fun formatNumber(value: Number, withDecimal: Boolean): String {
        val format = NumberFormat.getNumberInstance(LocaleConfig.locale)
        format.maximumFractionDigits = if (withDecimal) 1 else 0
        format.minimumFractionDigits = if (withDecimal) 1 else 0
        return format.format(value.toDouble())
    }
}

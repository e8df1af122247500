package app.text

import android.content.Context
import androidx.lifecycle.C_2
import app.exception.CompositeFailure
import app.filepreview.DefaultLocaleHolder
import app.locale.FeatureFlags
import app.locale.LanguageOption
import com.bumptech.glide.e_2
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Date and time formatting helpers.
 */
object DateTimeFormats {

    /** Hour format setting; 0 selects the 12-hour clock. */
    @JvmField
    val hourFormat: C_2<Int> = C_2(1)

    /** Same instance as [hourFormat]. */
    @JvmField
    val hourFormatAlias: C_2<Int> = hourFormat

    /** Same instance as [hourFormat]. */
    val timeFormat: C_2<Int> get() = hourFormat
    /** The format setting the report screens recompute their texts on (the hour format). */
    val settingsLiveData: C_2<Int> = hourFormat

    /** Builds the date-only pattern used for formatting. */
    fun buildDatePattern(
        includeYear: Boolean,
        includeMonth: Boolean,
        includeDay: Boolean,
        withLocale: Boolean
    ): String {
        // Parts that are left out become empty strings and are dropped below, so no stray dots
        // remain.
        val yearPattern = if (includeYear) "yyyy" else ""
        val monthPattern = if (includeMonth) "MM" else ""
        val dayPattern = if (includeDay) "dd" else ""
        val localeSuffix = if (withLocale) " (E)" else ""

        val orderedParts = ArrayList<String>()
        // Year-month-day order applies when the flag is set or the default locale is Hungarian.
        // Otherwise the order is day-month-year.
        if (FeatureFlags.isYearFirst || DefaultLocaleHolder.defaultLocale == LanguageOption.HUNGARIAN.locale) {
            orderedParts.add(yearPattern)
            orderedParts.add(monthPattern)
            orderedParts.add(dayPattern)
        } else {
            orderedParts.add(dayPattern)
            orderedParts.add(monthPattern)
            orderedParts.add(yearPattern)
        }

        val filteredParts = ArrayList<String>()
        for (part in orderedParts) {
            if (part.length > 0) {
                filteredParts.add(part)
            }
        }

        // Example: day-first with withLocale gives "dd.MM.yyyy (E)". Year-first without the year
        // gives "MM.dd".
        return (filteredParts.joinToString(".") + localeSuffix)
    }

    /** Formats a date using the app's configured date pattern. */
    fun formatDate(
        fallback: String? = null,
        date: Date? = null,
        includeYear: Boolean = true,
        includeMonth: Boolean = true,
        includeDay: Boolean = true,
        withLocale: Boolean = false
    ): String {
        val pattern = buildDatePattern(includeYear, includeMonth, includeDay, withLocale)
        return fillDatePattern(pattern, fallback, date)
    }

    /** Formats a date and time using the app's configured patterns. */
    fun formatDateTime(
        date: Date,
        includeYear: Boolean = true,
        includeSeconds: Boolean = false,
        datePrevious: String? = null,
        timePrevious: String? = null
    ): String {
        val datePattern = buildDatePattern(includeYear, true, true, false)
        val formattedDate = fillDatePattern(datePattern, datePrevious, date)
        val formattedTime = fillTimePattern(timePattern(includeSeconds, true), timePrevious, date)
        // The date is formatted with a null locale and the time with Locale.ENGLISH, joined by one
        // space.
        return "$formattedDate $formattedTime"
    }

    /** Formats a duration given in seconds as minutes and seconds. */
    fun formatDuration(
        context: Context,
        seconds: Long,
        timeFormat: ActivityIntentFactory,
        includeLabelWave: Boolean
    ): String {
        // Example: 125 seconds gives 2 minutes and 5 seconds. A negative input keeps its sign, so
        // -5 gives 0 and -5.
        val totalMinutes = seconds / 60
        val remainingSeconds = seconds % 60

        // Ordinals above 2 throw CompositeFailure(14).
        return when (timeFormat.ordinal) {
            0 -> {
                // With includeLabelWave, zero seconds is shown as "1" plus the resource used for
                // single seconds. Without it, zero seconds gives an empty string.
                if (seconds == 0L && includeLabelWave) {
                    return "1 ${context.getString(2131886817)}"
                }
                if (seconds == 0L && !includeLabelWave) {
                    return ""
                }
                if (totalMinutes == 0L) {
                    return "$remainingSeconds ${context.getString(2131886817)}"
                }
                if (remainingSeconds == 0L) {
                    return "$totalMinutes ${context.getString(2131886810)}"
                }
                "$totalMinutes ${context.getString(2131886810)} $remainingSeconds ${context.getString(2131886817)}"
            }
            // Exactly one second uses a different resource from other counts. Zero minutes and
            // zero seconds gets its own string, with no number.
            1 -> {
                if (totalMinutes > 0) {
                    if (remainingSeconds == 0L) {
                        return "$totalMinutes ${context.getString(2131886810)}"
                    }
                    val unit = if (remainingSeconds == 1L) {
                        context.getString(2131886817)
                    } else {
                        context.getString(2131886816)
                    }
                    "$totalMinutes ${context.getString(2131886810)} $remainingSeconds $unit"
                } else {
                    val secondText = when {
                        remainingSeconds == 0L -> context.getString(2131886813)
                        remainingSeconds == 1L -> "$remainingSeconds ${context.getString(2131886817)}"
                        else -> "$remainingSeconds ${context.getString(2131886816)}"
                    }
                    secondText
                }
            }
            2 -> {
                if (seconds == 0L && includeLabelWave) {
                    return "1 ${context.getString(2131886817)}"
                }
                if (seconds == 0L && !includeLabelWave) {
                    return ""
                }
                // Zero minutes splits on one second versus any other count. The final combined
                // form uses a third seconds resource.
                if (totalMinutes == 0L && remainingSeconds == 1L) {
                    return "1 ${context.getString(2131886817)}"
                }
                if (totalMinutes == 0L && remainingSeconds != 1L) {
                    return "$remainingSeconds ${context.getString(2131886816)}"
                }
                if (remainingSeconds == 0L) {
                    return "$totalMinutes ${context.getString(2131886810)}"
                }
                "$totalMinutes ${context.getString(2131886810)} $remainingSeconds ${context.getString(2131886818)}"
            }
            else -> throw CompositeFailure(14)
        }
    }

    /** Formats a duration in seconds without the zero label. */
    fun formatElapsed(
        context: Context,
        seconds: Int,
        timeFormat: ActivityIntentFactory = ActivityIntentFactory.NOMAL
    ): String = formatDuration(context, seconds.toLong(), timeFormat, false)

    /** Formats a time using the app's configured patterns. */
    fun formatTime(
        fallback: String? = null,
        date: Date,
        includeSeconds: Boolean = false,
        includeAmPm: Boolean = true
    ): String {
        val pattern = timePattern(includeSeconds, includeAmPm)
        return fillTimePattern(pattern, fallback, date)
    }

    fun fillDatePattern(
        pattern: String,
        fallback: String?,
        date: Date?
    ): String {
        // A null date or an empty result falls through to fallback, then to a masked pattern.
        val formattedDate = date?.let { e_2.a0(it, pattern, null) }
        if (formattedDate != null && formattedDate.length != 0) {
            return formattedDate
        }
        if (fallback != null) {
            return fallback
        }
        val maskedPattern = pattern.replace(" (E)", "")
        // Every letter becomes "-". Example: "dd.MM.yyyy (E)" loses the weekday suffix and becomes
        // "--.--.----".
        return Pattern.compile("[a-zA-Z]").matcher(maskedPattern).replaceAll("-")
    }

    fun fillTimePattern(
        pattern: String,
        fallback: String?,
        date: Date?
    ): String {
        val formattedTime = date?.let { e_2.a0(it, pattern, Locale.ENGLISH) }
        if (formattedTime != null && formattedTime.length != 0) {
            return formattedTime
        }
        if (fallback != null) {
            return fallback
        }
        val maskedPattern = pattern.replace(" a", "")
        // In 12-hour mode "h" is doubled so the placeholder matches the 24-hour width. "h:mm a"
        // becomes "hh:mm", then "--:--".
        val finalPattern = if (hourFormat.d() == 0) {
            maskedPattern.replace("h", "hh")
        } else {
            maskedPattern
        }
        return Pattern.compile("[a-zA-Z]").matcher(finalPattern).replaceAll("-")
    }

    fun timePattern(
        includeSeconds: Boolean,
        includeAmPm: Boolean
    ): String {
        val basePattern = if (includeSeconds) {
            // When hourFormat.d() is 0, the 12-hour pattern is used and it carries the " a"
            // marker.
            if (DateTimeFormats.hourFormat.d() == 0) "h:mm:ss a" else "HH:mm:ss"
        } else {
            if (DateTimeFormats.hourFormat.d() == 0) "h:mm a" else "HH:mm"
        }
        return if (includeAmPm) {
            basePattern
        } else {
            basePattern.replace(" a", "")
        }
    }

    /*
     * The calls that pass a mask of left-out arguments (Kotlin's default-argument form): a set bit
     * leaves that parameter at its default, and the booleans given fill the other boolean
     * parameters in order. Bits of formatDate: date, includeYear, includeMonth, includeDay,
     * withLocale, fallback. Bits of formatTime: date, fallback, includeSeconds, includeAmPm.
     * Bits of formatDateTime: date, includeYear, includeMonth, includeDay, withLocale,
     * includeSeconds, includeAmPm, date fallback, time fallback.
     */
    private fun maskedFlags(mask: Int, firstBit: Int, defaults: BooleanArray, vararg given: Boolean): BooleanArray {
        var next = 0
        return BooleanArray(defaults.size) { i ->
            if (mask and (1 shl (firstBit + i)) != 0 || next >= given.size) defaults[i] else given[next++]
        }
    }

    @JvmStatic
    fun formatDate(mask: Int, fallback: String?, date: Date?, first: Boolean, second: Boolean): String {
        val f = maskedFlags(mask, 1, booleanArrayOf(true, true, true, false), first, second)
        return formatDate(if (mask and 32 != 0) null else fallback, if (mask and 1 != 0) null else date, f[0], f[1], f[2], f[3])
    }

    @JvmStatic
    fun formatTime(mask: Int, fallback: String?, date: Date?, first: Boolean, second: Boolean): String {
        val f = maskedFlags(mask, 2, booleanArrayOf(false, true), first, second)
        return fillTimePattern(timePattern(f[0], f[1]), if (mask and 2 != 0) null else fallback, if (mask and 1 != 0) null else date)
    }

    private fun formatDateTimeMasked(mask: Int, date: Date?, dateFallback: String?, timeFallback: String?, vararg given: Boolean): String {
        val f = maskedFlags(mask, 1, booleanArrayOf(true, true, true, false, false, true), *given)
        val day = fillDatePattern(buildDatePattern(f[0], f[1], f[2], f[3]), if (mask and 128 != 0) null else dateFallback, date)
        val time = fillTimePattern(timePattern(f[4], f[5]), if (mask and 256 != 0) null else timeFallback, date)
        return "$day $time"
    }

    @JvmStatic
    fun formatDateTime(mask: Int, fallback: String?, date: Date?, first: Boolean, second: Boolean): String =
        formatDateTimeMasked(mask, date, fallback, fallback, first, second)

    @JvmStatic
    fun formatDateTime(date: Date?, given: Boolean, dateFallback: String?, timeFallback: String?, mask: Int): String =
        formatDateTimeMasked(mask, date, dateFallback, timeFallback, given)

    /** [formatTime] under the short name its callers use (a time fence's or a trip's start and end times). */
    @JvmStatic
    fun format(mask: Int, fallback: String?, date: Date?, first: Boolean, second: Boolean): String =
        formatTime(mask, fallback, date, first, second)

    /** The date of a list section (a header row), as [formatDate] with a mask. */
    @JvmStatic
    fun formatSectionDate(mask: Int, fallback: String?, date: Date?, first: Boolean, second: Boolean): String =
        formatDate(mask, fallback, date, first, second)

    /** The date of a report period, as [formatDate] with a mask. */
    @JvmStatic
    fun formatPeriod(mask: Int, fallback: String?, date: Date?, first: Boolean, second: Boolean): String =
        formatDate(mask, fallback, date, first, second)

    /** [formatDateTime] under the short name its callers use. */
    @JvmStatic
    fun format(date: Date?, given: Boolean, dateFallback: String?, timeFallback: String?, mask: Int): String =
        formatDateTimeMasked(mask, date, dateFallback, timeFallback, given)

    /** The date and its time (without the year when [includeYear] is false); no date gives the masked patterns. */
    @JvmStatic
    fun format(date: Date?, includeYear: Boolean = true): String =
        formatDateTimeMasked(0, date, null, null, includeYear, true, true, false, false, true)

    /** [formatElapsed] with the label argument left at its default (the mask). */
    fun formatElapsed(context: Context, seconds: Int, timeFormat: ActivityIntentFactory, mask: Int): String =
        formatElapsed(context, seconds, timeFormat)

    /** The date alone, in the app's date pattern; no date gives an empty text. */
    /** The repeat days of a schedule (day numbers 1 to 7) as the schedule pages show them. */
    @JvmStatic
    fun formatRepeatDays(context: Context, days: Collection<Int>?): String = util.ScheduleUtils.formatDays(context, days)

    @JvmStatic
    fun formatDateString(date: Date?): String = if (date == null) "" else formatDate(null, date)

    /** The date and its time; [oneTime] leaves the seconds out; no date gives an empty text. */
    @JvmStatic
    fun formatDate(date: Date?, oneTime: Boolean): String =
        if (date == null) "" else formatDateTime(date, includeSeconds = !oneTime)

}

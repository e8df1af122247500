package time

import app.text.DateTimeFormats

/** The app's hour system (the stored "hour_system_type"), which the time texts are formatted in. */
object TimeFormat {
    @JvmStatic
    fun setHourSystemType(type: Int) {
        DateTimeFormats.hourFormat.value = type
    }
}

package app.reportcalendar

/**
 * The vehicle report calendar's month listener: what the calendar's page listener needs when the
 * shown month changes. [background] is the first selectable day, [overlay] the report fragment,
 * [watermark] the yyyyMM format, [fileName] the oldest month and [owner] the current month (both
 * in that format).
 */
class MonthChangeHandler(
    @JvmField val background: Any?,
    @JvmField val overlay: Any?,
    @JvmField val watermark: Any?,
    @JvmField val fileName: Any?,
    @JvmField val owner: Any?
)

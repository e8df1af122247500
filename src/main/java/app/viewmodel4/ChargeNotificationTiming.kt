package app.viewmodel4

/** When the charge-finish notification comes: 10, 20 or 30 minutes before the end, or not at all. */
enum class ChargeNotificationTiming(val minutesBefore: Int) {
    Before10Min(10),
    Before20Min(20),
    Before30Min(30),
    Off(0)
    ;

    /** The timing as the server takes it: its minutes before the end (0: off). */
    val code: Int get() = minutesBefore
}

package app.mainmap

/** A charger speed and how many available chargers of that speed a station has. */
class PushNotificationCallback(val speed: ChargerSpeed) {
    var count = 0

    /** The speed, under the name the count label reads it by. */
    val status: ChargerSpeed get() = speed
}

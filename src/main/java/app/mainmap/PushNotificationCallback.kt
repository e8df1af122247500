package app.mainmap

/** A charger speed and how many available chargers of that speed a station has. */
class PushNotificationCallback(val speed: ChargerSpeed) {
    var count = 0
}

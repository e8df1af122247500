package app.main2

/**
 * The weather card when no weather can be fetched: [noPermission] when location permission is
 * missing, [gpsOff] when device location is off.
 */
@Suppress("FunctionName")
fun CommonSettingsState(noPermission: Boolean = false, gpsOff: Boolean = false): WeatherItem =
    WeatherItem(mainLocationPermissionGranted = !noPermission, mainLocationProviderGranted = !gpsOff)

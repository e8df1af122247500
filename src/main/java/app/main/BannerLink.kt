package app.main

import app.mainstatus.BannerStatus

/**
 * The page a status banner leads to when tapped: a vehicle warning (brake oil, engine oil,
 * battery, fuel, washer, lamp, tire) opens the maintenance alert page, an alerting tail or hazard
 * lamp the alert service page. Other banners lead nowhere (null).
 */
val BannerStatus.link: AlertType?
    get() {
        val warn = warnStatus
        val warned = warn != null && listOf(
            warn.warnBreakOil, warn.warnEngineOil, warn.warnBatteryFuel, warn.warnGasolineFuel,
            warn.warnWasher, warn.warnLamp, warn.warnTire
        ).any { it == true }
        return when {
            warned -> AlertType.MaintenanceAlert
            getBannerLamp() != null -> AlertType.AlertService
            else -> null
        }
    }

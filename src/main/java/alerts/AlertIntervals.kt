package alerts

import app.AppUtils
import hmns.global.server.model.alert.AlertGeoFenceSetting
import hmns.global.server.model.alert.AlertIdleSetting
import hmns.global.server.model.alert.AlertSettings
import hmns.global.server.model.alert.AlertSpeedSetting
import hmns.global.server.model.alert.AlertTimeFenceSetting
import hmns.global.server.model.alert.AlertValetSetting

/*
 * The per-alert steps of AlertServiceHelper.applyChange: each makes the copy's part of one alert
 * kind usable by its screen (the part and the alert mode list are present; stored values are kept).
 */

private fun ensureModes(settings: AlertSettings) {
    if (settings.alertList == null) settings.alertList = ArrayList()
}

fun AppUtils.applyGeoFenceIntervals(settings: AlertSettings) {
    ensureModes(settings)
    if (settings.geoFence == null) settings.geoFence = AlertGeoFenceSetting(ArrayList())
}

fun AppUtils.applyValetIntervals(settings: AlertSettings) {
    ensureModes(settings)
    if (settings.valet == null) settings.valet = AlertValetSetting()
}

fun AppUtils.applySpeedIntervals(settings: AlertSettings) {
    ensureModes(settings)
    if (settings.speed == null) settings.speed = AlertSpeedSetting()
}

fun AppUtils.applyTimeFenceIntervals(settings: AlertSettings) {
    ensureModes(settings)
    if (settings.timeFence == null) settings.timeFence = AlertTimeFenceSetting(ArrayList())
}

fun AppUtils.applyAlertIntervals(settings: AlertSettings) {
    ensureModes(settings)
    if (settings.idle == null) settings.idle = AlertIdleSetting()
}

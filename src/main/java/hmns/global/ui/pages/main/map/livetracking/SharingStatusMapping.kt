package hmns.global.ui.pages.main.map.livetracking

/**
 * The share screen's sharing result (true: the share was started, false: it failed or was
 * cancelled) as the sharing service status the screen reacts to.
 */
fun Boolean.toSharingStatus(): VehicleTraceShareServiceStatus? =
    if (this) VehicleTraceShareServiceStatus.START else VehicleTraceShareServiceStatus.CANCEL

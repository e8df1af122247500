package helpers

/**
 * The live tracking screen's trace request (kind 13: the push device's vehicle trace since a time,
 * for the screen's view model and activity), one of the kinds of the app's merged step
 * [app.charge.DashboardViewModel].
 */
typealias TraceRequestFunction = app.charge.DashboardViewModel

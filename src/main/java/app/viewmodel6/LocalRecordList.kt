package app.viewmodel6

/** The vehicle view-model (its latest status fetch), under the name the polling result step makes it by. */
typealias LocalRecordList = VehicleViewModel

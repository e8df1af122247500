package viewmodel

/** The charger map's view model (the stations around a point, with their charger status) is the charging view model. */
typealias ChargerMapViewModel = app.viewmodel6.ChargingViewModel

package app.viewmodel6

/** The vehicle location/destination view model under the name the home screen uses; the map and last-destination screens hold it (vehicleLocationViewModel) as [SettingsViewModel2]. */
typealias VehicleLocationViewModel = SettingsViewModel2

package app.viewmodel6

/** The POI/charging-station view model under the name the home screen uses; the other screens hold it as [ChargingViewModel] (poiViewModel). */
typealias PoiViewModel = ChargingViewModel

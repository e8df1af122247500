package app.viewmodel

/** The POI view-model (one class: app.viewmodel6.PoiViewModel), as the favourites check names it. */
typealias PoiViewModel = app.viewmodel6.PoiViewModel

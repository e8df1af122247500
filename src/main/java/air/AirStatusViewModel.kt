package air

/** The air purifier status page's view model: the published air status and the two header clicks. */
typealias AirStatusViewModel = app.airquality.SearchViewModel

package filterlist

/** The chip list of one charger filter category (made with the owner and the filter view model): [app.map.viewmodel.MultiTypeListAdapter]. */
typealias ChargerFilterAdapter = app.map.viewmodel.MultiTypeListAdapter

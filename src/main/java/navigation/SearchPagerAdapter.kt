package navigation

/** The map search list pages ([mapsearch.MapSearchPagerAdapter]) under the name the car data navigation screen uses. */
typealias SearchPagerAdapter = mapsearch.MapSearchPagerAdapter

package app.map.favorite

/** The recent lists of the search edit screen (frequent places, destinations, searches): [SearchNaviSyncRecentEditList]. */
typealias SearchUiState = SearchNaviSyncRecentEditList

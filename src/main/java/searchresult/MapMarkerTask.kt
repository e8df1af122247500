package searchresult

/** The posted scroll of a result list to a position (one class, under the name the page callbacks use). */
typealias MapMarkerTask = app.explore.DeferredScrollTask

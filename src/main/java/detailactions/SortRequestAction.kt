package detailactions

/** Opens a category search on the search detail screen (index, kind 0, location holder, screen): [app.map.actions.MapSearchLambda]. */
typealias SortRequestAction = app.map.actions.MapSearchLambda

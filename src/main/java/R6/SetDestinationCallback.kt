package R6

/**
 * The home fragment's callback that opens the search detail screen for a POI once the location
 * check passes: the action dispatcher, whose case 12 does that on MainHomeFragment, under the
 * name the home screen imports.
 */
typealias SetDestinationCallback = app.actions.ActionDispatcher

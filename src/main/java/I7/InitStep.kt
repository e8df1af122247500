package I7

/**
 * The home fragment's consumer of the fetched valet setting: the service-list callback, whose
 * kind 9 refreshes the vehicle status and ends the progress on MainHomeFragment, under the name
 * the home screen imports.
 */
typealias InitStep = app.servicelist.actions.ServiceCallback

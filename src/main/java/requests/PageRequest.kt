package requests

/** The offers request of one four-screen tab (the view model and the tab's offset). */
internal typealias PageRequest = alerts.AlertNavigationLambda

package navigation

/** The app's helpers ([util.AppUtils]: openEvreZaPage opens the digital key page) under the name the pairing screen calls. */
typealias NavigationUtils = util.AppUtils

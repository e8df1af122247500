package app.dalrivo

/** The digital key screen's popups under the name the action runnable uses ([EvreZaDialogAction]). */
typealias BaseBinding22 = EvreZaDialogAction

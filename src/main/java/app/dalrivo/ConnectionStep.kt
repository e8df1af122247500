package app.dalrivo

/** The digital key screen's unpairing steps under the name the action runnable uses ([EvreZaDialogAction]). */
typealias ConnectionStep = EvreZaDialogAction

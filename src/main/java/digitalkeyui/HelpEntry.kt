package digitalkeyui

/** The vehicle's digital key technology state (app.evreza.more.TechItem) the help dialog is opened for. */
typealias HelpEntry = app.evreza.more.TechItem

package app.cpw

/** The setup screen's repository bundle built from the application's providers; it is the one [app.dispatch.ServiceBundle]. */
typealias SetupRepository = app.dispatch.ServiceBundle

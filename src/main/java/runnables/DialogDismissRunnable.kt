package runnables

/** Dismisses a loading dialog when a request ends: [app.mainhome.DialogDismissRunnable]. */
typealias DialogDismissRunnable = app.mainhome.DialogDismissRunnable

package dialogs

/** The list screens' name for the action that closes a loading dialog; it is the one [app.mainhome.DialogDismissRunnable]. */
typealias DialogDismissRunnable = app.mainhome.DialogDismissRunnable

package popup

/** The popup being built, under the name the merged callbacks use; it is the one [app.popup.AlertDialogHelper]. */
typealias PopupBuilder = app.popup.AlertDialogHelper

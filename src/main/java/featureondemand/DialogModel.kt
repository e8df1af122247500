package featureondemand

/** The feature-on-demand dialog's view model ([app.dialog.DialogModel]) under the name the dialog imports. */
typealias DialogModel = app.dialog.DialogModel

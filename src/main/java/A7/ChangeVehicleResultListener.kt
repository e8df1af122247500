package A7

/**
 * The home fragment's result listener for the change-vehicle dialog: the app's many-kind callback
 * (its fragment-result branch handles "MainHomeChangeVehicleDialog.ResultKey"), under the name the
 * home screen imports.
 */
typealias ChangeVehicleResultListener = app.evreza.MultiCallback

package helpers

/**
 * The PIN dialog's listener before the owner's vehicle is removed (kind 0, with the vehicle info screen and the
 * vehicle's id): [app.support.util.PasswordDialogCallback] type 0, under the name the removal popup's step builds it by.
 */
typealias VehicleAction = app.support.util.PasswordDialogCallback

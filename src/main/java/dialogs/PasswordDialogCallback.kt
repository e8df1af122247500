package dialogs

/**
 * The PIN change dialog's link back to the screen that opened it ([app.adapter.DelegatingAdapter]
 * with the screen as its delegate), under the name the account settings screen builds it by.
 */
typealias PasswordDialogCallback = app.adapter.DelegatingAdapter

package biometric

/** What the password dialog runs once the biometric step is over: the dialog's FragmentActionHandler. */
typealias BiometricResultHandler = app.ui.listeners.FragmentActionHandler

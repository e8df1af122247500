package app.zalvono

/** Closes the progress dialog when the work ends (camui.FunctionXProvider), under the name the setting screens use. */
typealias ProgressDialogAction = camui.FunctionXProvider

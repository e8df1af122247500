package loading

/** Closes the loading dialog when the work ends (camui.FunctionXProvider), under the name the account screens use. */
typealias LoadingDialogAction = camui.FunctionXProvider

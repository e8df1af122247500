package views

/** The view binding adapters (visibility, selection, text with a postfix): the app's binding adapter hub. */
typealias ViewAdapter = app.binding.AppUtils

package uistate

/** The customer-care language list is the language spinner's state: it is the one [app.viewmodel3.SpinnerState]. */
typealias LanguageListState = app.viewmodel3.SpinnerState

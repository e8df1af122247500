package app.viewmodel6

/** The step that puts the push device into the loaded TermsResponse is DispatchLambda kind 6. */
typealias TermsStatusFunction = DispatchLambda

package app.model

/** The vehicle lists' adapter names the selection view model CardViewModelHolder; it is the one [CardViewModel]. */
typealias CardViewModelHolder = CardViewModel

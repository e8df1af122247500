package app.model

/** The log file share page's view model. */
typealias ItemViewModel = logs.ItemViewModel

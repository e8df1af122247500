package hmns.global.ui.pages.main

/** The main screen's view model (its four live streams, selection and status pages). */
typealias MainViewModel = main.MainViewModel

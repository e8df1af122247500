package viewmodels

/** The offers (four screen) view model: its repository holds the offers API and the settings. */
typealias OffersViewModel = app.viewmodel6.ServiceViewModel2

package viewmodels

/** The offers (four screen) view model ([app.viewmodel6.ServiceViewModel2]) under the name the offer detail step casts it to. */
typealias OffersViewModel = app.viewmodel6.ServiceViewModel2

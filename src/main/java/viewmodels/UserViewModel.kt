package viewmodels

/** The signed-in user's view model under the name the service screens use; it is the one [app.viewmodel6.ProfileViewModel]. */
typealias UserViewModel = app.viewmodel6.ProfileViewModel

package viewmodel

/** The signed-in user's view model (viewmodels.UserViewModel, the one app.viewmodel6.ProfileViewModel). */
typealias UserViewModel = viewmodels.UserViewModel

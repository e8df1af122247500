package viewmodels

/** The personal-service screen's view model under the name that screen uses; it is the one [app.viewmodel6.NaviSettingsViewModel] (service info, weather sync, service links). */
typealias PersonalViewModel = app.viewmodel6.NaviSettingsViewModel

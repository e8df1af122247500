package viewmodels

/** The service-settings view model under the name the service list uses; it is [app.viewmodel6.MainViewModel] (its settingsRepository serves the service-setting calls), as the other settings screens hold it. */
typealias SettingViewModel = app.viewmodel6.MainViewModel

package app.viewmodel6

/** The view model whose settingsRepository the service-setting callbacks read; it is [MainViewModel] (the service list hands its settingViewModel in). */
typealias ServiceSettingViewModel = MainViewModel

package app.viewmodel6

/** MainViewModel's device steps by kind (kind 4 loads the service settings) are DeviceSettingFunction's. */
typealias MainViewModelLambda = DeviceSettingFunction

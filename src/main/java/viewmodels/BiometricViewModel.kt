package viewmodels

/** The device and biometric setting view-model (one class: app.viewmodel6.DeviceViewModel), as this screen names it. */
typealias BiometricViewModel = app.viewmodel6.DeviceViewModel

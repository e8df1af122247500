package factory

/** The maker of the app's shared service objects (app.support.AppServiceFactory), as the digital key support holds it. */
typealias DigitalKeySupportFactory = app.support.AppServiceFactory

package biometric

/** Told how a biometric prompt ended (app.auth.biometric.BiometricAuthHandler). */
typealias BiometricResultListener = app.auth.biometric.BiometricAuthHandler

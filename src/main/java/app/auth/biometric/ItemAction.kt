package app.auth.biometric

/** How a biometric prompt ended (biometric.BiometricResult). */
typealias ItemAction = biometric.BiometricResult

package biometric

/** How a biometric prompt ended (BiometricResult). */
typealias AuthAction = BiometricResult

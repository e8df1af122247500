package app.auth.biometric

import biometric.BiometricResult

/** Told how a biometric prompt ended. */
interface BiometricAuthHandler {
    fun onResult(result: BiometricResult)
}

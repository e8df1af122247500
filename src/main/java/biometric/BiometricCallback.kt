package biometric

/** Told how a biometric prompt ended; it is a prompt's result handler (BiometricAuthHandler) too. */
interface BiometricCallback : app.auth.biometric.BiometricAuthHandler {
    fun onBiometricResult(result: BiometricResult)

    override fun onResult(result: BiometricResult) = onBiometricResult(result)
}

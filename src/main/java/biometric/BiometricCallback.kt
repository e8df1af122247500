package biometric

/** Told how a biometric prompt ended. */
interface BiometricCallback {
    fun onBiometricResult(result: BiometricResult)
}

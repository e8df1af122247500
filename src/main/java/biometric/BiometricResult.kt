package biometric

/** How a biometric prompt ended (NO_SUPPORT: the phone has no usable biometrics). */
enum class BiometricResult { SUCCESS, FAIL, FAIL_LOCKOUT, CANCEL, NO_SUPPORT }

package biometric

/** What the PIN keypad's biometric key event carries (the keypad posts Unit). */
typealias BiometricResultHandler = Unit

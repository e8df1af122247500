package model

/** A user's stored PIN and biometric switch ([app.vehicle.model.BiometricInfoEntity]) under the name the PIN check uses. */
typealias BiometricRecord = app.vehicle.model.BiometricInfoEntity

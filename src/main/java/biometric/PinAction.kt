package biometric

/** The PIN save step of the biometric setting (BranchFunction branch 4: saveBiometricInfo). */
typealias PinAction = app.actions.BranchFunction

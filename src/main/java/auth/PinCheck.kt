package auth

/**
 * The PIN save step of authenticate (BranchFunction branch 3): stores the PIN encrypted with the
 * biometric switch for the user's record.
 */
typealias PinCheck = app.actions.BranchFunction

package app.mqtt

/** The reset steps of a re-subscription: the deinitialization steps, of which the first ones are skipped when not needed. */
typealias EmptyAction = DeinitializationStep

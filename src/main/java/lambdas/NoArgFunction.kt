package lambdas

/** A callback without arguments, as the personal-service screen takes it. */
typealias NoArgFunction = () -> Unit

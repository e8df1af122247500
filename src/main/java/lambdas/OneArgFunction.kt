package lambdas

/** A callback of one value, as the personal-service screen takes it. */
typealias OneArgFunction = (Any?) -> Unit

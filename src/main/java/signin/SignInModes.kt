package signin

/** Maps the client's implementation mode (1-based) to the sign-in intent kind: 1 fallback, 2 plain, 3 none. */
object SignInModes {
    @JvmField
    val modeMapping = intArrayOf(1, 2, 3)
}

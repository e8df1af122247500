package Hb

/** Text helpers the app's lambdas call. */
object TextHelpers {
    /** Whether the whole of text matches regex. */
    @JvmStatic
    fun U0(text: CharSequence, regex: Regex): Boolean = regex.matches(text)
}

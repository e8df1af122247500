package Hb

/** The text without its last character (the trailing separator the callers check for). */
fun String.C0(): String = dropLast(1)

/** equals, optionally ignoring case. */
fun String?.t0(other: String?, ignoreCase: Boolean): Boolean = this.equals(other, ignoreCase)

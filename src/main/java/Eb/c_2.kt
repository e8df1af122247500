package Eb

/** A compiled regular expression: Kotlin's Regex. */
typealias c_2 = kotlin.text.Regex

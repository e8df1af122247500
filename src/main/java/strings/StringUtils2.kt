package strings

/** The screens' string helpers (textutils.StringUtils2). */
typealias StringUtils2 = textutils.StringUtils2

package app.support2

/** The app's string checks (textutils.StringUtils2) under the name these callers use. */
typealias StringUtils2 = textutils.StringUtils2

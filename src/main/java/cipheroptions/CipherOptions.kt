package cipheroptions

/** The options of the encrypted database's helper (app.options.SafeOptions). */
typealias CipherOptions = app.options.SafeOptions

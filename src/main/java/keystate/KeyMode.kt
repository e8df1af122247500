package keystate

/** The digital key screen's page (digitalkeyui.KeyMode). */
typealias KeyMode = digitalkeyui.KeyMode

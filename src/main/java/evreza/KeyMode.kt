package evreza

/** The digital-key screen mode; the same enum [digitalkeyui.KeyMode] the receiving activity decodes (its class name is the extra key). */
typealias KeyMode = digitalkeyui.KeyMode

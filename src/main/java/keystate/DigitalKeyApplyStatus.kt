package keystate

/** The digital-key screen names the key technology state DigitalKeyApplyStatus. */
typealias DigitalKeyApplyStatus = app.evreza.more.TechItem

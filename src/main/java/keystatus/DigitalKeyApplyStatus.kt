package keystatus

/** The pairing flow names the key technology state DigitalKeyApplyStatus. */
typealias DigitalKeyApplyStatus = app.evreza.more.TechItem

/** The pairing flow's name for the pairing screen type. */
typealias ScreenType = app.evreza.more.ScreenType

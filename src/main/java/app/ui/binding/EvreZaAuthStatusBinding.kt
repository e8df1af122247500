package app.ui.binding

/** The included digital key status block (icon and texts) of the vehicle detail panel. */
typealias EvreZaAuthStatusBinding = ImageTextBinding4

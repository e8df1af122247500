package app.ui.binding

/** The home air purifier card (as a scheme card)'s binding (ux_item_main_home_air_purifier). */
typealias CardPioAvntAirPurifierBinding = AbstractSingleFieldBinding

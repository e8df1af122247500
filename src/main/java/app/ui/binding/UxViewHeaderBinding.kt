package app.ui.binding

/** The included header row of the air quality screen (icon, title, subtitle, its colour, click): the card row binding. */
typealias UxViewHeaderBinding = CardBinding

package app.ui.binding

/** An event row of the surround-view list (icon and label). */
typealias UxBreakDownBinding = WeatherIconBinding

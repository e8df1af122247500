package app.main2

/** The home card item names the card kind (ColorScheme) ResultEvent. */
typealias ResultEvent = ColorScheme

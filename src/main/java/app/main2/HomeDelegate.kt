package app.main2

/** The home side of the main view model: its four live holders (LiveDataProviderImpl keeps them). */
typealias HomeDelegate = LiveDataProvider

package provider

/** Hands out one value on get(); the same interface as [app.provider.ValueProvider]. */
typealias ValueProvider = app.provider.ValueProvider

package platform

/** The package lookups of the emoji font loader before API 28 (app.bridge.PlatformAdapter). */
typealias PlatformAdapterPlaceholder = app.bridge.PlatformAdapter

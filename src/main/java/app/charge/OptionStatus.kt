package app.charge

/** The status of the optional window safety features: [WindowStateCache]. */
typealias OptionStatus = WindowStateCache

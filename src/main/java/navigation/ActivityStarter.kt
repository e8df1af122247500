package navigation

/** Opens a screen with its extras (the same starter as ActivityLauncher). */
typealias ActivityStarter = util.ActivityLauncher

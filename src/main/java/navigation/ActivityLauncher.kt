package navigation

/** Opens a screen with its extras. */
typealias ActivityLauncher = util.ActivityLauncher

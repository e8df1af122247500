package R8

/** The same binding as app.ui.binding.MainTabBinding, under the name the main screen imports. */
typealias MainTabBinding = app.ui.binding.MainTabBinding

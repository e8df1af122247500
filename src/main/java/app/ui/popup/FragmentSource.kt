package app.ui.popup

/** Gives the fragment that owns the view models, under the name the recorder settings use; it is the one [app.diff.FragmentProvider]. */
typealias FragmentSource = app.diff.FragmentProvider

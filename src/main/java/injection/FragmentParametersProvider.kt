package injection

/** Gives the fragment whose arguments the route-edit view models are made from; it is the one [app.diff.FragmentProvider]. */
typealias FragmentParametersProvider = app.diff.FragmentProvider

package injection

/** Makes the route-edit screens' view models (by index, from the fragment): the one [app.viewmodel5.DependencyFactory]. */
typealias FragmentParametersProvider = app.viewmodel5.DependencyFactory

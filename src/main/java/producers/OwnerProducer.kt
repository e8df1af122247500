package producers

/** Gives the fragment that owns the view models (see app.diff.FragmentProvider). */
typealias OwnerProducer = app.diff.FragmentProvider
